/*
 * Runnable that, when run, logs a marker line and asks the owner of the given upload listener to
 * refresh its adapter.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

class AdapterRefresher implements Runnable {
    final UploadSuccessListener listener;

    AdapterRefresher(UploadSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        System.out.println("Adapter : Refreshed : refreshAdapter() Called : 3941");
        listener.owner.refreshAdapter();

    }
}
