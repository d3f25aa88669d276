/*
 * Wraps FavDao for the UI layer and hands every write to a background AsyncTask, so the DAO's
 * blocking, transactional methods run off the main thread. Both LiveData queries are created once
 * in the constructor and returned as the same objects every time. Write methods return at once and
 * do not report completion or failure; callers see the result through the LiveData refresh.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;

import java.util.List;

public class FavRepository  {
    private FavDao dao;
    private LiveData<List<FavContactList>> allData;
    private LiveData<List<FavContactList>> lastData;

    public FavRepository(Application application) {
        MyDatabase database = MyDatabase.getInstance(application);
        dao = database.favDao();
        // Each getter returns these cached objects, so all observers of this repository share a
        // single query instead of starting new ones.
        allData = dao.getAllData();
        lastData = dao.getLastData();
    }

    public void deleteByID(int id) {
        // The default executor used by execute() runs these tasks one at a time in submission
        // order, so a delete queued after an insert sees that insert.
        new FavRepository.DeleteByIDAsyncTask(dao,id).execute();
    }

    public void insert(FavContactList model) {
        // The model travels as an execute() argument here, while update and deleteByID pass theirs
        // through the task constructor.
        new FavRepository.InsertAsyncTask(dao).execute(model);
    }

    public void update(FavContactList model) {
        new FavRepository.UpdateAsyncTask(dao,model).execute();
    }

    public void delete(FavContactList model) {
        new FavRepository.DeleteAsyncTask(dao).execute(model);
    }

    public void deleteAllData() {
        new FavRepository.DeleteAllAsyncTask(dao).execute();
    }

    public LiveData<List<FavContactList>> getAllData() {
        return allData;
    }

    public LiveData<List<FavContactList>> getLastData() {
        return lastData;
    }

    private static class DeleteByIDAsyncTask extends AsyncTask<FavContactList, Void, Void> {
        private FavDao dao;
        private int id;

        public  DeleteByIDAsyncTask(FavDao dao,int id){
            this.dao=dao;
            this.id=id;
        }

        @Override
        protected Void doInBackground(FavContactList... mode) {
            // The id comes from the constructor, and the varargs parameter is empty because
            // execute() is called without arguments.
            dao.deleteById(id);
            return null;
        }
    }

    private static class InsertAsyncTask extends AsyncTask<FavContactList, Void, Void> {
        private FavDao dao;

        private InsertAsyncTask(FavDao dao){
            this.dao=dao;
        }

        @Override
        protected Void doInBackground(FavContactList... model) {
            // Only the first argument is written, so the task must be started with at least one
            // model.
            dao.insert(model[0]);
            return null;
        }
    }

    private static  class UpdateAsyncTask extends AsyncTask<FavContactList,Void,Void>{
        private FavDao dao;
        private FavContactList models;

        public  UpdateAsyncTask(FavDao dao,FavContactList models){
            this.dao=dao;
            this.models=models;
        }

        @Override
        protected Void doInBackground(FavContactList... model) {
            // Uses the model given to the constructor, because execute() is called without
            // arguments.
            dao.update(models);
            return null;
        }
    }

    private static  class DeleteAsyncTask extends AsyncTask<FavContactList,Void,Void>{
        private FavDao dao;

        private  DeleteAsyncTask(FavDao dao){
            this.dao=dao;
        }
        @Override
        protected Void doInBackground(FavContactList... models) {
            dao.delete(models[0]);
            return null;
        }
    }

    private static  class DeleteAllAsyncTask extends AsyncTask<Void,Void,Void>{
        private FavDao dao;

        private  DeleteAllAsyncTask(FavDao dao){
            this.dao=dao;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            dao.deleteAllData();
            return null;
        }
    }

}
