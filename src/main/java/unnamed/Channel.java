/*
 * Gson fills name and link from keys of the same names; either is null when its key is missing,
 * and ChannelAdapter parses the link as a URI on tap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One channel of an event, with the link it opens.
 */
public class Channel {
    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
