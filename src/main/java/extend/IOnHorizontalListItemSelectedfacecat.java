package extend;

/**
 * Receives what the user picks in the horizontal picker.
 */
public interface IOnHorizontalListItemSelectedfacecat {
    void onColorSelected(int color);

    void onBorderSelected(int color);

    void onEffectSelected(int type, String path);
}
