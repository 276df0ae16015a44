// Stand-in for Firebase's RemoteMessage: the notification part and data map its deliverer gives.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Notification notification;
    private final Map<String, String> data;

    public RemoteMessage(String title, String body, Map<String, String> data) {
        // A message with neither title nor body carries data only, and no notification part.
        this.notification = title == null && body == null ? null : new Notification(title, body);
        this.data = data;
    }

    /** The notification part, or null. */
    public Notification getNotification() {
        return notification;
    }

    /** The data. */
    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
