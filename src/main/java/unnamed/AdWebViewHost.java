/*
 * Contract for an object that hosts an ad web view. It joins the event-sink and
 * web-view-client-host roles, and exposes the context, activity, overlay, frame, session, settings
 * and configuration. It also provides JavaScript interface registration and lookup by name, and
 * setters for timer, state, background colour and closability.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdWebViewHost extends AdEventSink, WebViewClientHost {

  void destroy();

  Context getContext();

  int getNetworkType();

  String getRequestId();

  void addJavascriptInterface(String interfaceName, JavascriptHandler javascriptInterface);

  void setWebViewClient(AdWebViewClient webViewClient);

  OverlayView getOverlayView();

  AdFrame getAdFrame();

  Activity getActivity();

  void updateTimer(boolean pause, long duration);

  AdSessionInfo getAdSession();

  void setBackgroundColor(int color);

  AdWebViewClient getWebViewClient();

  AdSettingsHolder getAdSettingsHolder();

  AdSettings getAdSettings();

  void loadAd();

  AdConfig getAdConfig();

  int getPlaybackState();

  String getAdUrl();

  void setAdState(int state);

  void setClosable(boolean closable);

  JavascriptHandler getJavascriptHandler(String interfaceName);

  int getAdFormat();
}
