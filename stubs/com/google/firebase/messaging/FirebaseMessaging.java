/*
 * Plain stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by a registry):
 * the device's topics are recorded, and a message sent to a topic this device subscribes to is delivered to the
 * app's messaging service (the service of the manifest with the MESSAGING_EVENT action).
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static final Map<FirebaseApp, FirebaseMessaging> instances = new WeakHashMap<>();

    private final FirebaseApp app;
    private final Set<String> topics = ConcurrentHashMap.newKeySet();

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseMessaging messaging = instances.get(app);
        // apps are equal by name: a new app of that name (a new process) gets its own topics
        if (messaging == null || messaging.app != app) {
            messaging = new FirebaseMessaging(app);
            instances.put(app, messaging);
        }
        return messaging;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Names are stored unchecked and as given, unlike FCM, which refuses malformed names and
        // strips a leading "/topics/".
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    // a message to "/topics/<name>" reaches this device when it subscribes to that topic
    public void send(RemoteMessage message) {
        String to = message.getTo();
        if (to == null || !to.startsWith("/topics/") || !topics.contains(to.substring("/topics/".length()))) {
            return;
        }
        Context context = app.getApplicationContext();
        context.startService(new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()).putExtras(message.bundle));
    }
}
