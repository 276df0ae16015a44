/*
 * Checks that NetworkReceiver turns the connectivity manager's active network into a boolean for
 * onNetworkStateChanged. A connected Wi-Fi network gives true; a disconnected one and no active
 * network both give false.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    @Test
    public void reportsConnectedAndNotConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Boolean> states = new ArrayList<>();
        // The override records each call in order, so the final list checks both the values and
        // the number of calls.
        NetworkReceiver receiver = new NetworkReceiver() {
            @Override
            public void onNetworkStateChanged(boolean isConnected) {
                states.add(isConnected);
            }
        };
        // The intent carries no extras, so any change in the reported state comes from the
        // shadowed manager.
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, intent);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        receiver.onReceive(context, intent);
        // With no active network at all, the receiver must still call back, reporting false.
        shadowOf(manager).setActiveNetworkInfo(null);
        receiver.onReceive(context, intent);

        assertEquals(List.of(true, false, false), states);
    }
}
