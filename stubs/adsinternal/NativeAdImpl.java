// Stand-in for a Google Mobile Ads SDK internal type (not served): a native ad over its remote
// delegate; icon and images are its pictures.
package adsinternal;

import android.os.RemoteException;

import java.util.List;

import adcontent.NativeAdContent;

public class NativeAdImpl extends NativeAdContent {
    public Delegate delegate;
    public NativeAdContent.Image icon;
    public List<NativeAdContent.Image> images;

    public interface Delegate {
        String getHeadline() throws RemoteException;

        String getBody() throws RemoteException;

        String getCallToAction() throws RemoteException;
    }
}
