/*
 * Binder interface with seven ad operations; each takes a leading string and one or more Bundles
 * (batchLoad takes a list of them), and each is handed a DownloadCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdRequestService extends IInterface {

  /**
   * The two Bundle parameters are passed separately, in the same order as in showAd, sendSignals
   * and fetchAd.
   */
  void requestAd(String str, Bundle bundle, Bundle bundle2, DownloadCallback callback);

  void showAd(String str, Bundle bundle, Bundle bundle2, DownloadCallback callback);

  void recordEvent(String str, Bundle bundle, DownloadCallback callback);

  void sendSignals(String str, Bundle bundle, Bundle bundle2, DownloadCallback callback);

  void batchLoad(String str, List<Bundle> list, Bundle bundle, DownloadCallback callback);

  void reportError(String str, Bundle bundle, DownloadCallback callback);

  void fetchAd(String str, Bundle bundle, Bundle bundle2, DownloadCallback callback);

}
