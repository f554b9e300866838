package com.obtato.cloudroofs;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

/**
 * Capacitor host activity that adjusts the bridge's WebView once, after the bridge is created.
 */
public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a bridge or WebView the method returns early and none of the settings below
        // apply.
        WebView webView = getBridge() != null ? getBridge().getWebView() : null;
        if (webView == null) return;

        // ── 1. Flash / ghost prevention ───────────────────────────────────────
        // Set white background so any frame the WebView hasn't rendered yet
        // appears white rather than transparent.
        webView.setBackgroundColor(Color.WHITE);

        // ── 2. Disable long-press popup ───────────────────────────────────────
        // Consuming the long-press event keeps the WebView's own popup
        // from appearing.
        webView.setOnLongClickListener(v -> true);
        webView.setHapticFeedbackEnabled(false);

        // ── 3. Disable Android context menu fallback ──────────────────────────
        webView.setOnCreateContextMenuListener((menu, v, menuInfo) -> {
            // Intentionally empty — no context menu
        });
        // Must follow setOnLongClickListener and setOnCreateContextMenuListener, which turn
        // long-clicking back on; reversing the order leaves the view long-clickable.
        webView.setLongClickable(false);

        // ── 4. Disable WebView-level zoom ─────────────────────────────────────
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        // Use the default cache behaviour
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
