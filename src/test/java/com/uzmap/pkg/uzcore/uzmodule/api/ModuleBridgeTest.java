/*
 * Tests ModuleBridge, the path a page takes to reach modules, against the stub engine. Each test
 * gets a fresh activity, AppWebView, access policy and Player module from bridge(), then drives
 * the bridge and checks three things: the strings it returns, the scripts it sends to the page and
 * the state of the module. Callbacks are posted to the main looper, so tests idle it before
 * reading the engine's scripts.
 */
package com.uzmap.pkg.uzcore.uzmodule.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.uzmap.pkg.uzcore.AppWebView;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.config.AccessPolicy;
import com.uzmap.pkg.uzcore.config.Widget;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleBridgeTest {

	/**
	 * The test module: play echoes the src argument as a ModuleResult, name returns a plain
	 * String, secret throws SecurityException, and the two overrides record that the engine
	 * reached them.
	 */
	public static class Player extends UZModule {

		int requestCode;
		boolean cleaned;

		public Player(UZWebView webView) {
			super(webView);
		}

		public ModuleResult jsmethod_play(UZModuleContext moduleContext) {
			return new ModuleResult(moduleContext.optString("src"));
		}

		public String jsmethod_name(UZModuleContext moduleContext) {
			return "player";
		}

		public ModuleResult jsmethod_secret(UZModuleContext moduleContext) {
			throw new SecurityException("denied");
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			this.requestCode = requestCode;
		}

		@Override
		protected void onClean() {
			cleaned = true;
		}
	}

	private AppWebView engine;
	private Player player;

	/**
	 * Each call replaces engine and player with new ones, so a test that calls it twice works with
	 * the later objects.
	 */
	private ModuleBridge bridge(String url, String... origins) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		engine = new AppWebView(activity, new Widget(new AccessPolicy(origins)));
		engine.loadUrl(url);
		player = new Player(engine);
		engine.addModule("player", player);
		return new ModuleBridge(engine);
	}

	/**
	 * Goes through E, which answers with the module result quoted as JSON ("a.mp4" with its
	 * quotes) or with null when the call is refused.
	 */
	private String play(ModuleBridge api) {
		return api.E("player", "play", "{\"src\":\"a.mp4\"}");
	}

	@Test
	public void accessRuleFollowsPolicyThenBlockList() {
		// "*" lets any page call, and no origins at all allows only local file pages; otherwise
		// the page URL must start with a listed origin. A blocked api is refused even under "*".
		assertEquals("\"a.mp4\"", play(bridge("https://any.com/", "*")));
		assertNull(play(bridge("https://any.com/")));
		assertEquals("\"a.mp4\"", play(bridge("file:///index.html")));
		assertEquals("\"a.mp4\"", play(bridge("https://a.com/page", "https://a.com/")));
		assertNull(play(bridge("https://b.com/page", "https://a.com/")));
		ModuleBridge api = bridge("https://any.com/", "*");
		engine.blockApi("player", "play");
		assertNull(play(api));
	}

	@Test
	public void eQuotesModuleResultsOnly() {
		ModuleBridge api = bridge("file:///index.html", "*");
		assertEquals("\"a.mp4\"", play(api));
		// E quotes only ModuleResult answers: a plain String result and a SecurityException both
		// give null.
		assertNull(api.E("player", "name", null));
		assertNull(api.E("player", "secret", null));
	}

	@Test
	public void esGivesTextNullWhenRefusedAndEmptyOnceCleaned() {
		ModuleBridge api = bridge("file:///index.html", "*");
		// ES gives a String result as plain text, null when the call is refused or throws, and the
		// empty string once the bridge is cleaned.
		assertEquals("player", api.ES("player", "name"));
		assertNull(api.ES("player", "secret"));
		engine.blockApi("player", "name");
		assertNull(api.ES("player", "name"));
		api.clean();
		assertEquals("", api.ES("player", "name"));
	}

	@Test
	public void gStoresAndReadsPrefs() {
		ModuleBridge api = bridge("file:///index.html", "*");
		// Tag 1 stores a pref and answers null, tag 2 reads it back quoted, and blocking
		// api.getPrefs refuses the read.
		assertNull(api.G(1, "{\"key\":\"volume\",\"value\":\"80\"}"));
		assertEquals("\"80\"", api.G(2, "{\"key\":\"volume\"}"));
		engine.blockApi("api", "getPrefs");
		assertNull(api.G(2, "{\"key\":\"volume\"}"));
	}

	@Test
	public void aGivesPageUrlOrEmptyWhenRefused() {
		ModuleBridge api = bridge("file:///index.html", "*");
		// Tag 0 is the page URL; a refused attribute gives the empty string, not null.
		assertEquals("file:///index.html", api.A(0));
		engine.blockApi("api", "attribute");
		assertEquals("", api.A(0));
	}

	@Test
	public void requireGivesPatchOrSendsIdBack() throws Exception {
		ModuleBridge api = bridge("file:///index.html", "*");
		// require answers with a JSON array of the module's jsmethod_ names; an unknown id gives
		// null and later sends the id plus ';' to the page.
		JSONArray names = new JSONArray(api.require("player"));
		assertTrue(names.toString().contains("\"play\""));
		assertNull(api.require("missing"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.singletonList("missing;"), engine.getScripts());
	}

	@Test
	public void callbacksRunOnUiThreadUntilEngineIsGone() {
		ModuleBridge api = bridge("file:///index.html", "*");
		api.notifyState(true, "home");
		api.sendCallback("api.ready()");
		// Nothing runs until the main looper idles, and then the pause notice and the callback run
		// in the order they were posted.
		assertTrue(engine.getScripts().isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("api.onPause(\"home\");", "api.ready();"), engine.getScripts());
		api.sendCallback("api.late()");
		// After clean, the late callback already pending and the new resume notice are both
		// dropped, so the count stays at 2.
		api.clean();
		api.notifyState(false, "back");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, engine.getScripts().size());
	}

	@Test
	public void activityResultAndCleanReachModules() {
		ModuleBridge api = bridge("file:///index.html", "*");
		// onActivityResult reaches every module the engine holds, and clean calls each module's
		// onClean.
		api.onActivityResult(7, Activity.RESULT_OK, null);
		assertEquals(7, player.requestCode);
		api.clean();
		assertTrue(player.cleaned);
	}

	@Test
	public void ovrriAppliesOverrideWhileValid() {
		ModuleBridge api = bridge("file:///index.html", "*");
		api.clean();
		// ovrri has no effect after clean; on a fresh bridge it makes the engine apply its
		// override.
		api.ovrri();
		assertFalse(engine.isOverridden());
		bridge("file:///index.html", "*").ovrri();
		assertTrue(engine.isOverridden());
	}
}
