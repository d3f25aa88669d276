/*
 * Hands the Block screens a single entry point to block_table: reads come from two LiveData
 * objects fetched once in the constructor, and each write is handed to a small AsyncTask that
 * calls the matching BlockDao method on a background thread. Callers get no result or completion
 * callback, so the LiveData observers are how they see a write take effect. AsyncTask.execute runs
 * tasks one at a time in submission order, so writes issued from the same process apply in call
 * order.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;

import java.util.List;

public class BlockRepository {
    private BlockDao dao;
    private LiveData<List<BlockContactList>> allData;
    private LiveData<List<BlockContactList>> lastData;

    /**
     * The LiveData objects are created once here and shared by every caller of the getters.
     */
    public BlockRepository(Application application) {
        MyDatabase database = MyDatabase.getInstance(application);
        dao = database.blockDao();
        allData = dao.getAllData();
        lastData = dao.getLastData();
    }

    public void deleteByID(int id) {
        // The id travels in the constructor, so execute takes no arguments.
        new DeleteByIDAsyncTask(dao, id).execute();
    }

    public void insert(BlockContactList model) {
        // The row is passed through execute and read as the first vararg in doInBackground.
        new InsertAsyncTask(dao).execute(model);
    }

    public void update(BlockContactList model) {
        // The row goes in through the constructor; doInBackground ignores its varargs.
        new UpdateAsyncTask(dao, model).execute();
    }

    public void delete(BlockContactList model) {
        new DeleteAsyncTask(dao).execute(model);
    }

    public void deleteAllData() {
        new DeleteAllAsyncTask(dao).execute();
    }

    public LiveData<List<BlockContactList>> getAllData() {
        return allData;
    }

    public LiveData<List<BlockContactList>> getLastData() {
        return lastData;
    }

    private static class DeleteByIDAsyncTask extends AsyncTask<BlockContactList, Void, Void> {
        private BlockDao dao;
        private int id;

        public DeleteByIDAsyncTask(BlockDao dao, int id) {
            this.dao = dao;
            this.id = id;
        }

        @Override
        protected Void doInBackground(BlockContactList... mode) {
            dao.deleteById(id);
            return null;
        }
    }

    private static class InsertAsyncTask extends AsyncTask<BlockContactList, Void, Void> {
        private BlockDao dao;

        private InsertAsyncTask(BlockDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(BlockContactList... model) {
            // Requires at least one element; insert passes exactly one, and any extras would be
            // ignored.
            dao.insert(model[0]);
            return null;
        }
    }

    private static class UpdateAsyncTask extends AsyncTask<BlockContactList, Void, Void> {
        private BlockDao dao;
        private BlockContactList models;

        public UpdateAsyncTask(BlockDao dao, BlockContactList models) {
            this.dao = dao;
            this.models = models;
        }

        @Override
        protected Void doInBackground(BlockContactList... model) {
            dao.update(models);
            return null;
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<BlockContactList, Void, Void> {
        private BlockDao dao;

        private DeleteAsyncTask(BlockDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(BlockContactList... models) {
            // Only model[0] is deleted; delete passes exactly one row.
            dao.delete(models[0]);
            return null;
        }
    }

    private static class DeleteAllAsyncTask extends AsyncTask<Void, Void, Void> {
        private BlockDao dao;

        private DeleteAllAsyncTask(BlockDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            dao.deleteAllData();
            return null;
        }
    }
}
