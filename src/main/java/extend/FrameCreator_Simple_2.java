/*
 * Builds a layout description for a frame from a numeric frame code: a root item that fills its
 * parent and holds one to four children, each placed at absolute coordinates. createFrame resets
 * the shared fields and picks a helper by the whole-number part of the code. The helper picks each
 * child's percentage box by an exact match on the full code, scales it by Supporter's ratio
 * values, converts it to pixel size and margins against Supporter's pattern size, and appends the
 * children to subList. createFrame then attaches that list to the root, so the helpers only work
 * after createFrame has set result and subList in the same call.
 */
package extend;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Each createFrame call replaces subList and result, so the helpers always write into the objects
 * of the current call.
 */
public class FrameCreator_Simple_2 {

	/**
	 * Children of the frame being built. Helpers add them in child-number order, and createFrame
	 * hands the list to the root once the helper returns.
	 */
	private ArrayList<Info_LayoutItem> subList;

	/**
	 * Root size: match parent in both directions. It is recreated on each call.
	 */
	private ViewGroup.LayoutParams params_root;
	/**
	 * Root item returned by createFrame. The helpers change its layout flag through this field.
	 */
	private Info_LayoutItem result = null;
	/**
	 * Shape codes passed to setShapeType. Each helper's children start as TYPE_RECT and become
	 * TYPE_OVAL only in the layouts that name it.
	 */
	private final int TYPE_CUSTOM = 3;
	private final int TYPE_OVAL = 1;
	private final int TYPE_RECT = 2;
	private Resources res;

	/**
	 * Stores the given Resources in res. No layout work happens until createFrame is called.
	 */
	public FrameCreator_Simple_2(Resources pRes) {
		res = pRes;
	}

	/**
	 * The whole-number part of pFrameType sets the child count and the exact value picks the
	 * layout. For example, 2.3f goes to frameForTwo and yields two ovals. Values below 2,
	 * including zero and negatives, go to frameForOne. Values of 4 and above go to frameForFour,
	 * and so does NaN, because every comparison with it is false.
	 */
	public Info_LayoutItem createFrame(float pFrameType) {
		// Cleared at the start of every build, whatever an earlier frame left in it.
		Supporter.IS_SHADER_USING = false;
		// A fresh list on each call, so children of an earlier frame are never carried into this
		// one.
		subList = new ArrayList<Info_LayoutItem>();
		params_root = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		result = new Info_LayoutItem(params_root, false);
		// Set to true here, but each of the four helpers sets it back to false, so the returned
		// root always ends up with false.
		result.set_isLinearLayout(true);

		// Bounds are strict: 2.0f goes to frameForTwo while 1.9f stays in frameForOne.
		if (pFrameType < 2)
			frameForOne(pFrameType);
		else if (pFrameType < 3)
			frameForTwo(pFrameType);
		else if (pFrameType < 4)
			frameForThree(pFrameType);
		else
			frameForFour(pFrameType);

		// Attached only after the helper has run, so the root gets the complete child list.
		result.set_subItems(subList);

		return result;
	}

	/**
	 * Every listed code from 1.1f to 1.15f gives the same single rectangle covering 100% by 100%
	 * at offset 0,0. Any other code, such as 1.0f or 1.05f, keeps the zero defaults and produces a
	 * 0 by 0 child at the origin.
	 */
	private void frameForOne(float pFrameType) {
		result.set_isLinearLayout(false);
		double width_sub1 = 0.0, height_sub1 = 0.0, left_sub1 = 0.0, top_sub1 = 0.0;
		int shapeType_sub1 = TYPE_RECT;

		// These are exact float comparisons against float literals, so the caller must pass
		// exactly these values. A value reached by arithmetic can differ in the last bit and then
		// match no branch. Note that 1.11f and 1.1f are separate codes.
		if (pFrameType == 1.1f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.2f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.3f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.4f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.5f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.6f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.7f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.8f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.9f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.11f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.12f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.13f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.14f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		} else if (pFrameType == 1.15f) {
			width_sub1 = 100.0;
			height_sub1 = 100.0;
			left_sub1 = 0.0;
			top_sub1 = 0.0;
			shapeType_sub1 = TYPE_RECT;
		}

		// Percentages are first multiplied by the ratio fields, width and left by the width ratio,
		// height and top by the height ratio. Below, each becomes pixels as pattern size times
		// value over 100, rounded up. Example: with a width ratio of 0.5 and SIZE_PATTERN_WIDTH of
		// 720, width 100 becomes 50, then ceil(720*50/100) = 360.
		left_sub1 = left_sub1 * Supporter.RATIO_SCALED_WIDTH;
		top_sub1 = top_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub1 = width_sub1 * Supporter.RATIO_SCALED_WIDTH;
		height_sub1 = height_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		
		//-- 비율 계산
		width_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub1 / 100.0);
		height_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub1 / 100.0);
		// Left uses the pattern width and top uses the pattern height, so each margin shares a
		// scale with the matching size.
		left_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub1 / 100.0);
		top_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub1 / 100.0);

		// After Math.ceil the values are whole numbers, so the int casts here only change the
		// type.
		RelativeLayout.LayoutParams params_sub1 = new RelativeLayout.LayoutParams(
				(int) width_sub1, (int) height_sub1);
		// No alignment rules are added to these RelativeLayout params, so the child's position is
		// purely these margins from the parent's top-left corner.
		params_sub1.leftMargin = (int) left_sub1;
		params_sub1.topMargin = (int) top_sub1;

		// The second constructor argument is false for every child here. The shape is applied
		// after construction.
		Info_LayoutItem sub_item1 = new Info_LayoutItem(params_sub1, false);
		sub_item1.setShapeType(shapeType_sub1);

		subList.add(sub_item1);
	}

	/**
	 * Two children. Codes 2.1f to 2.8f each define their own pair of boxes. Any other code,
	 * including 2.0f and 2.9f, leaves both children at 0 by 0 at the origin.
	 */
	private void frameForTwo(float pFrameType) {
		result.set_isLinearLayout(false);
		double width_sub1 = 0.0, height_sub1 = 0.0, left_sub1 = 0.0, top_sub1 = 0.0;
		double width_sub2 = 0.0, height_sub2 = 0.0, left_sub2 = 0.0, top_sub2 = 0.0;

		int shapeType_sub1 = TYPE_RECT, shapeType_sub2 = TYPE_RECT;
		
		// Each line gives one child's box as percentages in the order width, height, top, left.
		// This order differs from the left-then-top order used in the conversion code below.
		if (pFrameType == 2.1f) {
			width_sub1 = 64.0; height_sub1 = 31.0; top_sub1 = 16.0; left_sub1 = 12.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 68.0; height_sub2 = 29.0; top_sub2 = 57.0; left_sub2 = 30.0;
			shapeType_sub2 = TYPE_RECT;
		} else if (pFrameType == 2.2f) {
			width_sub1 = 46.0; height_sub1 = 46.0; top_sub1 = 10.0; left_sub1 = 11.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 47.0; height_sub2 = 41.0; top_sub2 = 52.0; left_sub2 = 45.0;
			shapeType_sub2 = TYPE_RECT;
		} else if (pFrameType == 2.3f) {
			width_sub1 = 44.0; height_sub1 = 50.0; top_sub1 = 6.0; left_sub1 = 11.0;
			// In 2.3f both children are ovals, while 2.8f mixes a rectangle with an oval.
			shapeType_sub1 = TYPE_OVAL;
			width_sub2 = 44.0; height_sub2 = 46.0; top_sub2 = 47.0; left_sub2 = 48.0;
			shapeType_sub2 = TYPE_OVAL;
		} else if (pFrameType == 2.4f) {
			width_sub1 = 55.0; height_sub1 = 42.0; top_sub1 = 5.0; left_sub1 = 10.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 50.0; height_sub2 = 30.0; top_sub2 = 47.0; left_sub2 = 43.0;
			shapeType_sub2 = TYPE_RECT;
		} else if (pFrameType == 2.5f) {
			width_sub1 = 47.0; height_sub1 = 36.0; top_sub1 = 15.0;  left_sub1 = 51.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 40.0; height_sub2 = 36.0; top_sub2 = 54.0; left_sub2 = 11.0;
			shapeType_sub2 = TYPE_RECT;
		} else if (pFrameType == 2.6f) {
			width_sub1 = 41.0; height_sub1 = 38.0; top_sub1 = 9.0; left_sub1 = 12.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 51.0; height_sub2 = 31.0; top_sub2 = 56.0; left_sub2 = 40.0;
			shapeType_sub2 = TYPE_RECT;
		} else if (pFrameType == 2.7f) {
			// 2.7f makes two equal full-height columns: one spans 3 to 46 percent horizontally and
			// the other 53 to 96, with a 7-point gap between them.
			width_sub1 = 43.0; height_sub1 = 87.0; top_sub1 = 7.0; left_sub1 = 3.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 43.0; height_sub2 = 87.0; top_sub2 = 7.0; left_sub2 = 53.0;
			shapeType_sub2 = TYPE_RECT;
		} else if (pFrameType == 2.8f) {
			width_sub1 = 43.0; height_sub1 = 27.0; top_sub1 = 8.0; left_sub1 = 13.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 44.0; height_sub2 = 44.0; top_sub2 = 49.0; left_sub2 = 49.0;
			shapeType_sub2 = TYPE_OVAL;
		}

		// Same conversion as in frameForOne, repeated per child. For 2.1f with a width ratio of
		// 0.5 and SIZE_PATTERN_WIDTH of 720: width 64 becomes 32, then ceil(230.4) = 231, and left
		// 12 becomes 6, then ceil(43.2) = 44.
		left_sub1 = left_sub1 * Supporter.RATIO_SCALED_WIDTH;
		top_sub1 = top_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub1 = width_sub1 * Supporter.RATIO_SCALED_WIDTH;
		height_sub1 = height_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub1 / 100.0);
		height_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub1 / 100.0);
		left_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub1 / 100.0);
		top_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub1 / 100.0);

		RelativeLayout.LayoutParams params_sub1 = new RelativeLayout.LayoutParams(
				(int) width_sub1, (int) height_sub1);
		params_sub1.leftMargin = (int) left_sub1;
		params_sub1.topMargin = (int) top_sub1;

		// Each value is rounded up on its own, so a child's left plus width can be one pixel more
		// than rounding their sum would give.
		left_sub2 = left_sub2 * Supporter.RATIO_SCALED_WIDTH;
		top_sub2 = top_sub2 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub2 = width_sub2 * Supporter.RATIO_SCALED_WIDTH;
		height_sub2 = height_sub2 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub2 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub2 / 100.0);
		height_sub2 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub2 / 100.0);
		left_sub2 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub2 / 100.0);
		top_sub2 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub2 / 100.0);

		RelativeLayout.LayoutParams params_sub2 = new RelativeLayout.LayoutParams(
				(int) width_sub2, (int) height_sub2);
		params_sub2.leftMargin = (int) left_sub2;
		params_sub2.topMargin = (int) top_sub2;

		// Items are built once both params exist. The add order below sets each child's index in
		// subList.
		Info_LayoutItem sub_item1 = new Info_LayoutItem(params_sub1, false);
		sub_item1.setShapeType(shapeType_sub1);

		Info_LayoutItem sub_item2 = new Info_LayoutItem(params_sub2, false);
		sub_item2.setShapeType(shapeType_sub2);

		// List order follows the child numbering: index 0 is child 1.
		subList.add(sub_item1);
		subList.add(sub_item2);
	}

	/**
	 * Three children, with codes 3.1f to 3.8f. For example, 3.1f gives three equal columns 28 wide
	 * at left 5, 38 and 69, all starting at top 27 with height 61. Unlisted codes give three 0 by
	 * 0 children.
	 */
	private void frameForThree(float pFrameType) {
		result.set_isLinearLayout(false);
		double width_sub1 = 0.0, height_sub1 = 0.0, left_sub1 = 0.0, top_sub1 = 0.0;
		double width_sub2 = 0.0, height_sub2 = 0.0, left_sub2 = 0.0, top_sub2 = 0.0;
		double width_sub3 = 0.0, height_sub3 = 0.0, left_sub3 = 0.0, top_sub3 = 0.0;

		int shapeType_sub1 = TYPE_RECT;
		int shapeType_sub2 = TYPE_RECT;
		int shapeType_sub3 = TYPE_RECT;

		if (pFrameType == 3.1f) {
			width_sub1 = 28.0; height_sub1 = 61.0; top_sub1 = 27.0; left_sub1 = 5.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 28.0; height_sub2 = 61.0; top_sub2 = 27.0; left_sub2 = 38.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 28.0; height_sub3 = 61.0; top_sub3 = 27.0; left_sub3 = 69.0;
			shapeType_sub3 = TYPE_RECT;
		} else if (pFrameType == 3.2f) {
			width_sub1 = 33.0; height_sub1 = 60.0; top_sub1 = 3.0; left_sub1 = 2.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 30.0; height_sub2 = 55.0; top_sub2 = 19.0; left_sub2 = 36.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 30.0; height_sub3 = 47.0; top_sub3 = 25.0; left_sub3 = 68.0;
			shapeType_sub3 = TYPE_RECT;
		} else if (pFrameType == 3.3f) {
			width_sub1 = 32.0; height_sub1 = 84.0; top_sub1 = 9.0; left_sub1 = 1.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 33.0; height_sub2 = 83.0; top_sub2 = 9.0; left_sub2 = 35.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 28.0; height_sub3 = 83.0; top_sub3 = 9.0; left_sub3 = 70.0;
			shapeType_sub3 = TYPE_RECT;
		} else if (pFrameType == 3.4f) {
			// 3.4f splits the left half into two stacked cells (top 2 with height 57, and top 60
			// with height 39) beside a right cell running from 41 to 99 vertically.
			width_sub1 = 47.0; height_sub1 = 57.0; top_sub1 = 2.0; left_sub1 = 1.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 47.0; height_sub2 = 39.0; top_sub2 = 60.0; left_sub2 = 1.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 49.0; height_sub3 = 58.0; top_sub3 = 41.0; left_sub3 = 49.0;
			shapeType_sub3 = TYPE_RECT;
		} else if (pFrameType == 3.5f) {
			width_sub1 = 44.0; height_sub1 = 55.0; top_sub1 = 2.0; left_sub1 = 1.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 53.0; height_sub2 = 46.0; top_sub2 = 2.0; left_sub2 = 46.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 52.0; height_sub3 = 35.0; top_sub3 = 49.0; left_sub3 = 46.0;
			shapeType_sub3 = TYPE_RECT;
		} else if (pFrameType == 3.6f) {
			width_sub1 = 37.0; height_sub1 = 33.0; top_sub1 = 8.0; left_sub1 = 8.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 37.0; height_sub2 = 43.0; top_sub2 = 55.0; left_sub2 = 13.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 38.0; height_sub3 = 38.0; top_sub3 = 19.0; left_sub3 = 56.0;
			shapeType_sub3 = TYPE_RECT;
		} else if (pFrameType == 3.7f) {
			width_sub1 = 57.0; height_sub1 = 21.0; top_sub1 = 10.0; left_sub1 = 14.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 63.0; height_sub2 = 33.0; top_sub2 = 38.0; left_sub2 = 35.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 48.0; height_sub3 = 22.0; top_sub3 = 71.0; left_sub3 = 13.0;
			shapeType_sub3 = TYPE_RECT;
		} else if (pFrameType == 3.8f) {
			// 3.8f puts two ovals side by side on top and a rectangle below them.
			width_sub1 = 39.0; height_sub1 = 41.0; top_sub1 = 6.0; left_sub1 = 9.0;
			shapeType_sub1 = TYPE_OVAL;
			width_sub2 = 38.0; height_sub2 = 41.0; top_sub2 = 6.0; left_sub2 = 54.0;
			shapeType_sub2 = TYPE_OVAL;
			width_sub3 = 57.0; height_sub3 = 24.0; top_sub3 = 50.0; left_sub3 = 21.0;
			shapeType_sub3 = TYPE_RECT;
		}

		// The same ratio scaling and round-up conversion is applied to each of the three children
		// in turn.
		left_sub1 = left_sub1 * Supporter.RATIO_SCALED_WIDTH;
		top_sub1 = top_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub1 = width_sub1 * Supporter.RATIO_SCALED_WIDTH;
		height_sub1 = height_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub1 / 100.0);
		height_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub1 / 100.0);
		left_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub1 / 100.0);
		top_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub1 / 100.0);

		RelativeLayout.LayoutParams params_sub1 = new RelativeLayout.LayoutParams(
				(int) width_sub1, (int) height_sub1);
		params_sub1.leftMargin = (int) left_sub1;
		params_sub1.topMargin = (int) top_sub1;

		left_sub2 = left_sub2 * Supporter.RATIO_SCALED_WIDTH;
		top_sub2 = top_sub2 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub2 = width_sub2 * Supporter.RATIO_SCALED_WIDTH;
		height_sub2 = height_sub2 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub2 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub2 / 100.0);
		height_sub2 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub2 / 100.0);
		left_sub2 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub2 / 100.0);
		top_sub2 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub2 / 100.0);

		RelativeLayout.LayoutParams params_sub2 = new RelativeLayout.LayoutParams(
				(int) width_sub2, (int) height_sub2);
		params_sub2.leftMargin = (int) left_sub2;
		params_sub2.topMargin = (int) top_sub2;

		left_sub3 = left_sub3 * Supporter.RATIO_SCALED_WIDTH;
		top_sub3 = top_sub3 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub3 = width_sub3 * Supporter.RATIO_SCALED_WIDTH;
		height_sub3 = height_sub3 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub3 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub3 / 100.0);
		height_sub3 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub3 / 100.0);
		left_sub3 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub3 / 100.0);
		top_sub3 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub3 / 100.0);

		RelativeLayout.LayoutParams params_sub3 = new RelativeLayout.LayoutParams(
				(int) width_sub3, (int) height_sub3);
		params_sub3.leftMargin = (int) left_sub3;
		params_sub3.topMargin = (int) top_sub3;

		// Children are built and added in child-number order, so subList index 2 is child 3.
		Info_LayoutItem sub_item1 = new Info_LayoutItem(params_sub1, false);
		sub_item1.setShapeType(shapeType_sub1);

		Info_LayoutItem sub_item2 = new Info_LayoutItem(params_sub2, false);
		sub_item2.setShapeType(shapeType_sub2);

		Info_LayoutItem sub_item3 = new Info_LayoutItem(params_sub3, false);
		sub_item3.setShapeType(shapeType_sub3);

		subList.add(sub_item1);
		subList.add(sub_item2);
		subList.add(sub_item3);
	}

	/**
	 * Four children, with codes 4.1f to 4.6f. Unlisted codes give four 0 by 0 children at the
	 * origin.
	 */
	private void frameForFour(float pFrameType) {
		result.set_isLinearLayout(false);
		double width_sub1 = 0.0, height_sub1 = 0.0, left_sub1 = 0.0, top_sub1 = 0.0;
		double width_sub2 = 0.0, height_sub2 = 0.0, left_sub2 = 0.0, top_sub2 = 0.0;
		double width_sub3 = 0.0, height_sub3 = 0.0, left_sub3 = 0.0, top_sub3 = 0.0;
		double width_sub4 = 0.0, height_sub4 = 0.0, left_sub4 = 0.0, top_sub4 = 0.0;

		int shapeType_sub1 = TYPE_RECT;
		int shapeType_sub2 = TYPE_RECT;
		int shapeType_sub3 = TYPE_RECT;
		int shapeType_sub4 = TYPE_RECT;

		// 4.1f places one cell in each quadrant, each about a third of the pattern in width and
		// height.
		if (pFrameType == 4.1f) {
			width_sub1 = 34.0; height_sub1 = 34.0; top_sub1 = 16.0; left_sub1 = 10.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 34.0; height_sub2 = 32.0; top_sub2 = 60.0; left_sub2 = 14.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 33.0; height_sub3 = 32.0; top_sub3 = 14.0; left_sub3 = 59.0;
			shapeType_sub3 = TYPE_RECT;
			width_sub4 = 33.0; height_sub4 = 32.0; top_sub4 = 58.0; left_sub4 = 59.0;
			shapeType_sub4 = TYPE_RECT;

		} else if (pFrameType == 4.2f) {
			width_sub1 = 50.0; height_sub1 = 32.0; top_sub1 = 4.0; left_sub1 = 2.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 50.0; height_sub2 = 29.0; top_sub2 = 36.0; left_sub2 = 2.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 50.0; height_sub3 = 30.0; top_sub3 = 66.0; left_sub3 = 2.0;
			shapeType_sub3 = TYPE_RECT;
			// In 4.2f the fourth child is a tall column, 90 high, to the right of three stacked
			// rows.
			width_sub4 = 43.0; height_sub4 = 90.0; top_sub4 = 4.0; left_sub4 = 54.0;
			shapeType_sub4 = TYPE_RECT;
		} else if (pFrameType == 4.3f) {
			width_sub1 = 32.0; height_sub1 = 56.0; top_sub1 = 4.0; left_sub1 = 2.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 31.0; height_sub2 = 56.0; top_sub2 = 4.0; left_sub2 = 34.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 31.0; height_sub3 = 56.0; top_sub3 = 4.0; left_sub3 = 66.0;
			shapeType_sub3 = TYPE_RECT;
			// In 4.3f the fourth child is a wide strip from 2 to 97 horizontally, under three
			// columns.
			width_sub4 = 95.0; height_sub4 = 30.0; top_sub4 = 65.0; left_sub4 = 2.0;
			shapeType_sub4 = TYPE_RECT;
		} else if (pFrameType == 4.4f) {
			width_sub1 = 41.0; height_sub1 = 86.0; top_sub1 = 7.0; left_sub1 = 3.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 54.0; height_sub2 = 28.0; top_sub2 = 7.0; left_sub2 = 42.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 54.0; height_sub3 = 24.0; top_sub3 = 38.0; left_sub3 = 42.0;
			shapeType_sub3 = TYPE_RECT;
			width_sub4 = 54.0; height_sub4 = 28.0; top_sub4 = 64.0; left_sub4 = 42.0;
			shapeType_sub4 = TYPE_RECT;
		} else if (pFrameType == 4.5f) {
			width_sub1 = 37.0; height_sub1 = 33.0; top_sub1 = 2.0; left_sub1 = 8.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 29.0; height_sub2 = 28.0; top_sub2 = 41.0; left_sub2 = 6.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 30.0; height_sub3 = 30.0; top_sub3 = 20.0; left_sub3 = 56.0;
			shapeType_sub3 = TYPE_RECT;
			width_sub4 = 36.0; height_sub4 = 36.0; top_sub4 = 54.0; left_sub4 = 43.0;
			shapeType_sub4 = TYPE_RECT;
		} else if (pFrameType == 4.6f) {
			width_sub1 = 45.0; height_sub1 = 32.0; top_sub1 = 1.0; left_sub1 = 1.0;
			shapeType_sub1 = TYPE_RECT;
			width_sub2 = 45.0; height_sub2 = 32.0; top_sub2 = 34.0; left_sub2 = 1.0;
			shapeType_sub2 = TYPE_RECT;
			width_sub3 = 45.0; height_sub3 = 32.0; top_sub3 = 67.0; left_sub3 = 1.0;
			shapeType_sub3 = TYPE_RECT;
			width_sub4 = 53.0; height_sub4 = 54.0; top_sub4 = 44.0; left_sub4 = 46.0;
			shapeType_sub4 = TYPE_RECT;
		}

		// Conversion per child, identical to the other helpers. Sizes and margins scale with
		// Supporter's current values at the time of the call.
		left_sub1 = left_sub1 * Supporter.RATIO_SCALED_WIDTH;
		top_sub1 = top_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub1 = width_sub1 * Supporter.RATIO_SCALED_WIDTH;
		height_sub1 = height_sub1 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub1 / 100.0);
		height_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub1 / 100.0);
		left_sub1 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub1 / 100.0);
		top_sub1 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub1 / 100.0);

		RelativeLayout.LayoutParams params_sub1 = new RelativeLayout.LayoutParams(
				(int) width_sub1, (int) height_sub1);
		params_sub1.leftMargin = (int) left_sub1;
		params_sub1.topMargin = (int) top_sub1;

		left_sub2 = left_sub2 * Supporter.RATIO_SCALED_WIDTH;
		top_sub2 = top_sub2 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub2 = width_sub2 * Supporter.RATIO_SCALED_WIDTH;
		height_sub2 = height_sub2 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub2 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub2 / 100.0);
		height_sub2 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub2 / 100.0);
		left_sub2 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub2 / 100.0);
		top_sub2 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub2 / 100.0);

		RelativeLayout.LayoutParams params_sub2 = new RelativeLayout.LayoutParams(
				(int) width_sub2, (int) height_sub2);
		params_sub2.leftMargin = (int) left_sub2;
		params_sub2.topMargin = (int) top_sub2;

		left_sub3 = left_sub3 * Supporter.RATIO_SCALED_WIDTH;
		top_sub3 = top_sub3 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub3 = width_sub3 * Supporter.RATIO_SCALED_WIDTH;
		height_sub3 = height_sub3 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub3 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub3 / 100.0);
		height_sub3 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub3 / 100.0);
		left_sub3 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub3 / 100.0);
		top_sub3 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub3 / 100.0);

		RelativeLayout.LayoutParams params_sub3 = new RelativeLayout.LayoutParams(
				(int) width_sub3, (int) height_sub3);
		params_sub3.leftMargin = (int) left_sub3;
		params_sub3.topMargin = (int) top_sub3;

		// The fourth child is converted the same way as the first three.
		left_sub4 = left_sub4 * Supporter.RATIO_SCALED_WIDTH;
		top_sub4 = top_sub4 * Supporter.RATIO_SCALED_HEIGHT;
		width_sub4 = width_sub4 * Supporter.RATIO_SCALED_WIDTH;
		height_sub4 = height_sub4 * Supporter.RATIO_SCALED_HEIGHT;
		//-- 비율 계산
		width_sub4 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * width_sub4 / 100.0);
		height_sub4 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * height_sub4 / 100.0);
		left_sub4 = Math.ceil(Supporter.SIZE_PATTERN_WIDTH * left_sub4 / 100.0);
		top_sub4 = Math.ceil(Supporter.SIZE_PATTERN_HEIGHT * top_sub4 / 100.0);

		RelativeLayout.LayoutParams params_sub4 = new RelativeLayout.LayoutParams(
				(int) width_sub4, (int) height_sub4);
		params_sub4.leftMargin = (int) left_sub4;
		params_sub4.topMargin = (int) top_sub4;

		Info_LayoutItem sub_item1 = new Info_LayoutItem(params_sub1, false);
		sub_item1.setShapeType(shapeType_sub1);

		Info_LayoutItem sub_item2 = new Info_LayoutItem(params_sub2, false);
		sub_item2.setShapeType(shapeType_sub2);

		Info_LayoutItem sub_item3 = new Info_LayoutItem(params_sub3, false);
		sub_item3.setShapeType(shapeType_sub3);

		Info_LayoutItem sub_item4 = new Info_LayoutItem(params_sub4, false);
		sub_item4.setShapeType(shapeType_sub4);

		// Four children in child-number order, which the root receives through createFrame.
		subList.add(sub_item1);
		subList.add(sub_item2);
		subList.add(sub_item3);
		subList.add(sub_item4);
	}

}
