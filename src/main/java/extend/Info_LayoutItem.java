package extend;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One node of a frame layout tree: its layout params, whether it lays children out linearly, its
 * children and its shape code.
 */
public class Info_LayoutItem {
    private ViewGroup.LayoutParams _params;
    private boolean _isLinearLayout;
    private ArrayList<Info_LayoutItem> _subItems = new ArrayList<>();
    private int shapeType;

    public Info_LayoutItem(ViewGroup.LayoutParams params, boolean isLinearLayout) {
        _params = params;
        _isLinearLayout = isLinearLayout;
    }

    public ViewGroup.LayoutParams get_params() {
        return _params;
    }

    public boolean get_isLinearLayout() {
        return _isLinearLayout;
    }

    public void set_isLinearLayout(boolean isLinearLayout) {
        _isLinearLayout = isLinearLayout;
    }

    public ArrayList<Info_LayoutItem> get_subItems() {
        return _subItems;
    }

    public void set_subItems(ArrayList<Info_LayoutItem> subItems) {
        _subItems = subItems;
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }
}
