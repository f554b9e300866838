/*
 * Launches whatever activity the manifest marks as the launcher under Robolectric and checks how
 * its WebView is tuned: placed directly in the content frame, white background, long-press
 * swallowed with no context-menu items, zoom off and caching left at the default. The second test
 * only checks that MainActivity gets through setup when getBridge yields null.
 */
package com.obtato.cloudroofs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsTunedWebView() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this test follows the launcher entry
        // rather than naming MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        BridgeActivity activity =
                (BridgeActivity) Robolectric.buildActivity(type, launch).setup().get();
        WebView webView = activity.getBridge().getWebView();
        assertSame(activity.findViewById(android.R.id.content), webView.getParent());

        assertEquals(Color.WHITE, shadowOf(webView).getBackgroundColor());
        // A listener that returns true consumes the long press, so no default long-press handling
        // follows.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
        assertFalse(webView.isLongClickable());
        assertFalse(webView.isHapticFeedbackEnabled());
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        // Passes null as the menu info; a size of 0 afterwards shows the listener adds no items.
        shadowOf(webView).getOnCreateContextMenuListener().onCreateContextMenu(menu, webView, null);
        assertEquals(0, menu.size());
        WebSettings settings = webView.getSettings();
        assertFalse(settings.supportZoom());
        assertFalse(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
    }

    @Test
    public void startsWithoutBridge() {
        // There is no assertion: the test fails only if setup throws.
        Robolectric.buildActivity(NoBridge.class).setup();
    }

    /**
     * Only getBridge is overridden, so the stub's onCreate still builds a bridge, but every caller
     * of getBridge gets null.
     */
    public static class NoBridge extends MainActivity {
        @Override
        public Bridge getBridge() {
            return null;
        }
    }
}
