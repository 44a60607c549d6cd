/*
 * ListScreen's layout, banner and progress handling are reused, but load is replaced so the
 * records endpoint is called instead of the matches feed. The rows come from an anonymous
 * RowAdapter bound to row_record.
 */
package com.ixrotix.ipl2023.cricketprediction.sqadew.Activity;

import com.ixrotix.ipl2023.cricketprediction.R;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.ListScreen;

import unnamed.FantasyRepository;
import unnamed.Record;
import unnamed.RecordResponse;
import unnamed.RowAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the data feed's records.
 */
public class Record_cornerActivity extends ListScreen {
    public Record_cornerActivity() {
        // The status is null because this screen never builds a MatchAdapter, so the filter has no
        // effect.
        super(R.string.record, null);
    }

    @Override
    protected void load() {
        // ListScreen.onCreate calls this override after the views are found, so show can use them
        // when the reply arrives.
        FantasyRepository.service.getRecords().enqueue(new Callback<RecordResponse>() {
            @Override
            public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {
                // A missing body hands a null list to RowAdapter; each row shows the record's
                // title and its value.
                show(new RowAdapter<Record>(response.body() == null ? null : response.body().getRecords(), R.layout.row_record) {
                    @Override
                    protected void bind(Holder holder, Record record, int position) {
                        holder.title.setText(record.getTitle());
                        holder.detail.setText(record.getValue());
                    }
                });
            }

            @Override
            public void onFailure(Call<RecordResponse> call, Throwable t) {
                // A failure only hides the progress bar and leaves the list empty.
                show(null);
            }
        });
    }
}
