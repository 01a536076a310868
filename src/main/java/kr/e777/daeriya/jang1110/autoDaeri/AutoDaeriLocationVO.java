package kr.e777.daeriya.jang1110.autoDaeri;

/**
 * One place from a location search: its title and coordinates as strings.
 */
public class AutoDaeriLocationVO {
    private String title;
    private String lat;
    private String lng;

    /**
     * There are no setters, so a changed place needs a new object.
     */
    public AutoDaeriLocationVO(String title, String lat, String lng) {
        this.title = title;
        this.lat = lat;
        this.lng = lng;
    }

    public String getTitle() {
        return title;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
