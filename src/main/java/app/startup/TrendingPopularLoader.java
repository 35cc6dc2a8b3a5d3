/*
 * Collects trending or popular items from remote data, merges repeats by id, and stores the top
 * results. doInBackground sets requestCount before firing the requests. Each fetchPage callback
 * bumps completedCount, and the one that makes the two counts equal starts SaveListTask with the
 * merged list. SaveListTask keeps only items whose ids are in ids, sorts by count, trims to 25,
 * then replaces the stored data and notifies the listener. A popular list shorter than 25 first
 * triggers one wider refetch. onPreExecute creates the shared list, so the loader must be started
 * through execute.
 */
package app.startup;

import app.model.TrendItem;

import callbacks.CompletionCallback;
import callbacks.ListResultCallback;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class TrendingPopularLoader extends BaseTask {
    private ArrayList trendingItems;
    private int requestCount;
    private int completedCount;
    private boolean fallbackDone = false;
    private final ArrayList ids;
    private final String category;
    private final boolean trending;
    private final ListResultCallback listener;

    public TrendingPopularLoader(ArrayList ids, String category, boolean trending, ListResultCallback listener) {
        this.ids = ids;
        this.category = category;
        this.trending = trending;
        this.listener = listener;
        requestCount = 0;
    }
    /**
     * Formats today, parses it back to drop the time of day, then adds offset days. An offset of
     * -6 gives the date six days before today, and a parse failure gives an empty string.
     */
    private String formatDateOffset(int offset){
        SimpleDateFormat dateFormat = new SimpleDateFormat(DeviceUtils.getDateFormatPattern(false));
        try {
            Date today = dateFormat.parse(DeviceUtils.formatDate(new Date(), false));
            Calendar calendar = Calendar.getInstance();
            if(today != null) {
                calendar.setTime(today);
            }
            calendar.add(Calendar.DAY_OF_YEAR, offset);
            return DeviceUtils.formatDate(calendar.getTime(), false);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Failures count toward completedCount too, so the save still runs when some requests fail,
     * using whatever merged so far.
     */
    private void fetchPage(String timeStamp, int limit){
        AppUtils.fetchTrendingData(trending, category, timeStamp, limit, new ListResultCallback() {
            @Override
            public void onFailure(Exception exception) {
                completedCount++;
                System.out.println("Trending data failed: "+exception);
                if(requestCount == completedCount){
                    new SaveListTask(trending, trendingItems).execute();
                }
            }
            @Override
            public void onSuccess(ArrayList resultList) {
                completedCount++;
                if (resultList != null) {
                    for(int i=0;i<resultList.size();i++) {
                        boolean itemUpdated = false;
                        // A result whose id is already listed adds its count and score into the
                        // existing item instead of becoming a second entry.
                        for(int j=0;j<trendingItems.size();j++){
                            try{
                                if(((TrendItem)(resultList.get(i))).getId() == ((TrendItem)(trendingItems.get(j))).getId()) {
                                    itemUpdated = true;
                                    ((TrendItem)(trendingItems.get(j))).setCount(((TrendItem)(trendingItems.get(j))).getCount() + ((TrendItem)(resultList.get(i))).getCount());
                                    ((TrendItem)(trendingItems.get(j))).setScore(((TrendItem)(trendingItems.get(j))).getScore() + ((TrendItem)(resultList.get(i))).getScore());
                                    break;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // New items need a nonzero id and a positive count; others are dropped.
                        if(!itemUpdated && ((TrendItem)(resultList.get(i))).getId() != 0 && ((TrendItem)(resultList.get(i))).getCount() > 0) {
                            trendingItems.add(((TrendItem)(resultList.get(i))));
                        }
                    }
                }
                if(requestCount == completedCount){
                    new SaveListTask(trending, trendingItems).execute();
                }
            }
        });
    }
    @Override
    protected void doInBackground(){
        // every request is counted before the first answer can arrive
        if(trending == true){
            requestCount = 7;
            StringBuilder timeStampList = new StringBuilder("");
            // i runs 0, -1 and so on down to -6, seven days in all, matching the requestCount of
            // 7.
            for(int i=0;i >= -6;i--) {
                String timeStamp = formatDateOffset(i);
                timeStampList.append(timeStamp).append(" ");
                fetchPage(timeStamp, 200);
            }
            System.out.println("Trending list for days: "+timeStampList);
        }else {
            requestCount = 1;
            // Popular data uses one request with an empty time stamp and a limit of 200.
            fetchPage("", 200);
        }
    }
    @Override
    protected void onPostExecute(){
        // no op.
    }
    @Override
    protected void onPreExecute() {
        trendingItems = new ArrayList();
    }

    private class SaveListTask extends BaseTask {
        private final boolean trending;
        ArrayList items;
        ArrayList sortedItems;
        public SaveListTask(boolean trending, ArrayList items) {
            this.trending = trending;
            this.items = items;
            this.sortedItems = new ArrayList();
        }
        private void replaceStoredData(ArrayList data){
            // Stored data is deleted first, and new data is saved only after the delete succeeds
            // and only if there is any, so an empty list just clears it.
            AppUtils.deleteTrendingData(trending, new CompletionCallback() {
                @Override
                public void onSuccess() {
                    if(data.size() > 0) {
                        AppUtils.saveTrendingData(trending, data, new CompletionCallback() {
                            @Override
                            public void onSuccess() {
                                // no op.
                            }
                            @Override
                            public void onFailure(Exception exception) {
                                System.out.println("Add FAIL new data of: " + (trending ? "Trending" : "Popular"));
                            }
                        });
                    }
                }
                @Override
                public void onFailure(Exception exception) {
                    System.out.println("Delete FAIL old data of: " + (trending ? "Trending" : "Popular"));
                }
            });
        }
        /**
         * Arguments are swapped so larger counts sort first: counts 3 and 5 give 5 before 3.
         */
        private static int compareByCount(TrendItem trendItem1, TrendItem trendItem2){
            return Long.valueOf(trendItem2.getCount()).compareTo(trendItem1.getCount());
        }
        @Override
        protected void doInBackground(){
            // The output order follows ids. Items whose id is not in ids are dropped, and a
            // repeated id adds the same item again.
            for (int id : (ArrayList<Integer>)ids) {
                for (TrendItem trendItem : (ArrayList<TrendItem>)items) {
                    if (id == trendItem.getId()) {
                        sortedItems.add(trendItem);
                        break;
                    }
                }
            }
            ArrayList tempList = sortedItems;
            // tempList still points at sortedItems here, so this sorts sortedItems in place. The
            // sort is stable, so equal counts keep their order from ids.
            Collections.sort(tempList, (TrendItem trendItem1, TrendItem trendItem2) -> compareByCount(trendItem1, trendItem2));
            tempList = new ArrayList();
            // Keeps at most the first 25, so 40 sorted items become 25.
            for(int i=0;i<sortedItems.size() && i<25;i++){
                tempList.add(sortedItems.get(i));
            }
            sortedItems = tempList;
        }
        @Override
        protected void onPostExecute(){
            boolean notify = true;
            // Trending lists are stored at any size above zero, popular ones only once they reach
            // 25. An empty trending list leaves the old stored data untouched.
            if (trending==true || sortedItems.size()>=25) {
                if (sortedItems.size() > 0) {
                    replaceStoredData(sortedItems);
                } else {
                    System.out.println("Delete: NO old data of: " + (trending ? "Trending" : "Popular"));
                }
            } else if(!fallbackDone) {
                notify = false;
                requestCount = 1;
                completedCount = 0;
                trendingItems.clear();
                fetchPage("", 2000);
                fallbackDone = true;
            }else{
                // After the refetch, a short popular list is stored as it is.
                replaceStoredData(sortedItems);
            }
            if(listener  != null && notify == true){
                listener.onSuccess(sortedItems);
            }
        }
        @Override
        protected void onPreExecute() {
            // no op.
        }
    }
}
