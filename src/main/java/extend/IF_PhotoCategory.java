package extend;

/**
 * A photo folder: its name, how many photos it holds and whether it is selected.
 */
public class IF_PhotoCategory {
    private String _categoryName;
    private int _numberOfPhotos;
    private boolean _selectState;

    public IF_PhotoCategory(String categoryName, int numberOfPhotos, boolean selectState) {
        _categoryName = categoryName;
        _numberOfPhotos = numberOfPhotos;
        _selectState = selectState;
    }

    public String get_categoryName() {
        return _categoryName;
    }

    public int get_numberOfPhotos() {
        return _numberOfPhotos;
    }

    public boolean get_SeletectState() {
        return _selectState;
    }
}
