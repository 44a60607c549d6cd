/*
 * Gson fills the list from the reply's "records" array; getRecords returns null if the reply lacks
 * it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data feed's records reply.
 */
public class RecordResponse {
    @SerializedName("records")
    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }
}
