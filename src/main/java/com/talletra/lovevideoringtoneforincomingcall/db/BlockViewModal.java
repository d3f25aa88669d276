/*
 * Exposes BlockRepository to the UI as an AndroidViewModel, so its LiveData and write methods
 * survive configuration changes for as long as the owning screen keeps the view model. Every write
 * is forwarded unchanged and runs later on a background thread.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;

import java.util.List;

public class BlockViewModal extends AndroidViewModel {
    private BlockRepository repository;
    private LiveData<List<BlockContactList>> allData;
    private LiveData<List<BlockContactList>> lastData;

    public BlockViewModal(@NonNull Application application) {
        super(application);
        // Each view model builds its own repository; the LiveData fetched here is shared with
        // every observer of the getters.
        repository = new BlockRepository(application);
        allData = repository.getAllData();
        lastData = repository.getLastData();
    }
    public void insert(BlockContactList model) {
        repository.insert(model);
    }
    public void deleteByID(int id) {
        repository.deleteByID(id);
    }
    public void update(BlockContactList model) {
        repository.update(model);
    }
    public void delete(BlockContactList model) {
        repository.delete(model);
    }

    public void deleteAllData() {
        repository.deleteAllData();
    }

    public LiveData<List<BlockContactList>> getAllData() {
        return allData;
    }

    public LiveData<List<BlockContactList>> getLastData() {
        return lastData;
    }

}
