package com.ixrotix.ipl2023.cricketprediction.sqadew.Activity;

import com.ixrotix.ipl2023.cricketprediction.R;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.ListScreen;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.FantasyRepository;
import unnamed.Record;
import unnamed.RecordResponse;
import unnamed.RowAdapter;

/**
 * Lists the data feed's records.
 */
public class Record_cornerActivity extends ListScreen {
    public Record_cornerActivity() {
        super(R.string.record, null);
    }

    @Override
    protected void load() {
        FantasyRepository.service.getRecords().enqueue(new ApiCallback<RecordResponse>() {
            @Override
            public void onResponse(ApiCall<RecordResponse> call, ApiResponse<RecordResponse> response) {
                show(new RowAdapter<Record>(response.body == null ? null : response.body.getRecords(), R.layout.row_record) {
                    @Override
                    protected void bind(Holder holder, Record record, int position) {
                        holder.title.setText(record.getTitle());
                        holder.detail.setText(record.getValue());
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<RecordResponse> call, Throwable t) {
                show(null);
            }
        });
    }
}
