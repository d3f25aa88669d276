/*
 * Exposes the favourite-contact store to screens. Writes go to its own FavRepository, and the
 * repository's two LiveData queries are handed out unchanged. Each instance builds a new
 * repository, but every repository uses the one shared MyDatabase. Keeping the LiveData in the
 * ViewModel lets observers reattach to the same queries when the screen is recreated.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;

import java.util.List;

public class FavViewModal extends AndroidViewModel {
    private FavRepository repository;
    private LiveData<List<FavContactList>> allData;
    private LiveData<List<FavContactList>> lastData;

    public FavViewModal(@NonNull Application application) {
        super(application);
        repository = new FavRepository(application);
        allData = repository.getAllData();
        lastData = repository.getLastData();
    }

    public void insert(FavContactList model) {
        repository.insert(model);
    }

    public void deleteByID(int id) {
       repository.deleteByID(id);
    }

    public void update(FavContactList model) {
        repository.update(model);
    }

    public void delete(FavContactList model) {
        repository.delete(model);
    }

    public void deleteAllData() {
        repository.deleteAllData();
    }

    public LiveData<List<FavContactList>> getAllData() {
        return allData;
    }

    public LiveData<List<FavContactList>> getLastData() {
        return lastData;
    }

}
