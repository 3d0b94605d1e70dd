/*
 * Checks the 4399 ad module's InitSDK and StartSDK against the AdUnion and zygame classes. Each
 * test changes the host's meta-data, the plan config or the stored 4399init value. It then runs
 * init and the splash through play and compares the listener calls, each paired with the whole
 * seconds elapsed before it came.
 */
package lib.core.libad4399;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;
import android.view.ViewGroup;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.AdListener;
import zygame.utils.*;

@RunWith(RobolectricTestRunner.class)
public class LibAd4399Test {
	private final List<String> calls = new ArrayList<>();
	private final PublicizesPlatformConfig config = new PublicizesPlatformConfig();
	private Activity game;

	// The host's part: its activity, with GAME4399TYPE=ad, and the "4399" plans.
	@Before
	public void host() {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		(game.getApplicationInfo().metaData = new Bundle()).putString("GAME4399TYPE", "ad");
		// Utils and SharedObject read meta-data, orientation and preferences through this context,
		// so it must be set before any module code runs.
		Utils.setContext(game);
		config.put("4399_AD_APPID", "app");
		config.put("4399_AD_STARTID", "splash");
		// The module finds its app and splash ids through the plan registered under "4399", which
		// is a singleton shared across tests.
		PublicizesHandler.getInstance().plans.put("4399", config);
	}

	// Starts the module and shows the splash for 5 s, tapping it; notes each call with the seconds it took.
	private String play() {
		long start = SystemClock.uptimeMillis();
		InitSDK init = new InitSDK();
		init.onInit(null);
		init.onAddictionApplictionInit(game);
		new StartSDK().onInit(new AdListener() {
			void say(String call) {
				System.out.println(call);
				calls.add(call + " at " + (SystemClock.uptimeMillis() - start) / 1000);
			}
			public void onError(int code, String message) { say("onError " + code + " " + message); }
			public void onDataResuest() { say("onDataResuest"); }
			public void onShow() {
				say("onShow");
				// Clicks the first view inside content's first child, where the splash view is
				// placed, so the splash's click listener reports onClick.
				ViewGroup content = game.findViewById(android.R.id.content);
				((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
			}
			public void onClose() { say("onClose"); }
			public void onClick() { say("onClick"); }
		});
		// Advances the main looper 5 s, which is past AdUnionSplash's 3000 ms dismiss delay, so
		// the delayed calls are delivered.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		return calls.toString();
	}

	@Test
	public void example() {
		ShadowLog.stream = System.out;
		// onClose comes 3 s in because of the 3000 ms delay, and the elapsed time is truncated to
		// whole seconds by integer division.
		assertEquals("[onDataResuest at 0, onShow at 0, onClick at 0, onClose at 3]", play());
		// A successful run with type ad also stores this value in the host's preferences.
		assertEquals("use", game.getSharedPreferences("zygame", 0).getString("KENGSDK_UN_AUTHENTICATION", ""));
	}

	@Test
	public void failedInitLeavesZeroSoTheSplashFailsAfterOneWait() {
		// Type ads together with an empty app id makes AdUnionSDK.init report failure. The preset
		// 4399init of 1 ends up as 0, and the splash then fails with code 500 about 2 s in.
		game.getApplicationInfo().metaData.putString("GAME4399TYPE", "ads");
		config.put("4399_AD_APPID", "");
		SharedObject.updateKey("4399init", 1);
		assertEquals("[onError 500 4399SDK未初始化成功 at 2]", play());
		assertFalse(game.getSharedPreferences("zygame", 0).contains("KENGSDK_UN_AUTHENTICATION"));
		assertEquals(0, SharedObject.getInt("4399init"));
	}

	@Test
	public void withoutConfigNothingStartsOrShows() {
		// With no plan registered, neither init nor the splash does anything, and the preset value
		// stays at 1.
		PublicizesHandler.getInstance().plans.clear();
		SharedObject.updateKey("4399init", 1);
		assertEquals("[]", play());
		assertEquals(1, SharedObject.getInt("4399init"));
	}

	@Test
	public void splashLoadFailureGives404() {
		config.put("4399_AD_STARTID", "");
		// An empty position id makes loadSplashAd fail at once after onDataResuest, and the
		// failure reaches the listener as code 404 with that message.
		assertEquals("[onDataResuest at 0, onError 404 splash id is empty at 0]", play());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeShowsNothing() {
		assertEquals("[]", play());
	}
}
