package com.rennevia.livecricketscoreapp.fcm;

public class Config {
	
	// global topic to receive app wide push notifications
    public static final String TOPIC_GLOBAL = "global";
    // broadcast receiver intent filters
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    // broadcast sent when a push notification is received
    
    public static final String PUSH_NOTIFICATION = "pushNotification";

    // id to handle the notification in the notification tray
    public static final int NOTIFICATION_ID = 100;
    /**
     * Same value as NOTIFICATION_ID; notifications posted under the same id replace each other in
     * the tray.
     */
    public static final int NOTIFICATION_ID_BIG_IMAGE = 100;

    public static final String SHARED_PREF = "ah_firebase";
}
