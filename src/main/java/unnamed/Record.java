/*
 * Gson fills title and value from the keys of the same name; a key missing from the reply leaves
 * its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One record row: what it is and its value.
 */
public class Record {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
