package kr.e777.daeriya.jang1110.autoDaeri;

/**
 * One saved destination (row of app_arriveset). arrive_type "1" is home, "2" a bookmark; lat and
 * lng are kept as strings.
 */
public class AutoDaeriArriveVO {
    /**
     * The row key is an int, while lat and lng stay strings and must be parsed before any distance
     * or map use.
     */
    private int _id;
    private String address;
    private String lat;
    private String lng;
    /**
     * The type is compared as a string, so keep the quotes when testing for "1" or "2".
     */
    private String arrive_type;
    private String cb;
    /**
     * Starts false on every new object; only setSelected changes it.
     */
    private boolean selected;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getArrive_type() {
        return arrive_type;
    }

    public void setArrive_type(String arrive_type) {
        this.arrive_type = arrive_type;
    }

    /**
     * Check box label of the row; nothing sets it, so the box shows no text.
     */
    public String getCb() {
        return cb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
