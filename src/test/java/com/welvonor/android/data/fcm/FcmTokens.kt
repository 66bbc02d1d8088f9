/*
 * Shadows Firebase's instance-id client under Robolectric so that token requests complete at once
 * without a Firebase app. The constructor shadow does nothing, so getInstance can build a
 * FirebaseInstanceId by reflection with eight null arguments. getInstanceId then returns an
 * already-finished task holding a fixed id and TOKEN. PACKAGE is what a test lists in
 * instrumentedPackages so that these classes are shadowed.
 */
package com.welvonor.android.data.fcm

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import java.util.concurrent.Executor
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands for Firebase Cloud Messaging's registration service, which can't be had here (a test's
 * shadow of the client): the device's push token is [TOKEN].
 */
@Implements(FirebaseInstanceId::class)
class FcmTokens {

    /** Made without the Firebase app and the services it would register through. */
    @Implementation
    fun __constructor__(app: FirebaseApp?, @ClassName(METADATA) metadata: Any?, executor: Executor?, callbacks: Executor?,
                        subscriber: Subscriber?, publisher: UserAgentPublisher?, heartBeat: HeartBeatInfo?,
                        installations: FirebaseInstallationsApi?) {
    }

    /**
     * Tasks.forResult gives a task that has already succeeded, so the app's completion listeners
     * receive the token with no network round.
     */
    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId() = "instance-1"
        override fun getToken() = TOKEN
    })

    companion object {
        const val PACKAGE = "com.google.firebase.iid"
        const val TOKEN = "fcm-token-of-device-1"
        // The type of the constructor's metadata parameter is looked up by name, both in the
        // shadow's @ClassName and in getInstance, so both match the same constructor signature.
        private const val METADATA = "com.google.firebase.iid.zzao"

        // @JvmStatic makes this a static method, as the shadowed getInstance is; the parameter
        // types and the eight nulls follow the constructor shadow above.
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseInstanceId = FirebaseInstanceId::class.java.getDeclaredConstructor(FirebaseApp::class.java,
                Class.forName(METADATA), Executor::class.java, Executor::class.java, Subscriber::class.java,
                UserAgentPublisher::class.java, HeartBeatInfo::class.java, FirebaseInstallationsApi::class.java)
                .apply { isAccessible = true }.newInstance(null, null, null, null, null, null, null, null)
    }
}
