/*
 * Copies each property of a RemoteAdImage into a final field at construction, reading each in its
 * own try block. A RemoteException on one property is logged and replaced by a fallback while the
 * rest are still read: null for drawable and uri, 1.0 for scale, -1 for rotation and height. The
 * getters return the stored values and make no further remote calls.
 */
package app.ads.loader;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import app.ads.formats.AdImage;
import app.ads4.AdLogger;
import app.wrapper.LoaderALBuilder;
import app.wrapper.ObjectWrapper;

public final class NativeAdImage extends AdImage
{
  public final Drawable drawable;
  public final int height;
  public final double scale;
  public final RemoteAdImage source;
  public final Uri uri;
  public final int rotation;
  
  public NativeAdImage(RemoteAdImage source)
  {
    this.source = source;
    Drawable imageDrawable;
    try
    {
      LoaderALBuilder wrapper = source.getDrawableWrapper();
      imageDrawable = null;
      // A null wrapper from the source leaves the drawable null without any error being logged.
      if (wrapper != null) {
        imageDrawable = (Drawable)ObjectWrapper.unwrap(wrapper);
      }
    }
    catch (RemoteException e)
    {
      AdLogger.error("", e);
      imageDrawable = null;
    }
    this.drawable = imageDrawable;
    Uri imageUri = null;
    try
    {
      imageUri = this.source.getUri();
    }
    catch (RemoteException e)
    {
      AdLogger.error("", e);
    }
    this.uri = imageUri;
    double imageScale;
    try
    {
      imageScale = this.source.getScale();
    }
    catch (RemoteException e)
    {
      AdLogger.error("", e);
      imageScale = 1.0D;
    }
    this.scale = imageScale;
    int imageRotation;
    try
    {
      imageRotation = this.source.getRotation();
    }
    catch (RemoteException e)
    {
      AdLogger.error("", e);
      imageRotation = -1;
    }
    this.rotation = imageRotation;
    int imageHeight = -1;
    try
    {
      imageHeight = this.source.getHeight();
    }
    catch (RemoteException e)
    {
      AdLogger.error("", e);
    }
    this.height = imageHeight;
  }
  
  @Override
  public final Drawable getDrawable()
  {
    return this.drawable;
  }
  
  @Override
  public final double getScale()
  {
    return this.scale;
  }
  
  @Override
  public final Uri getUri()
  {
    return this.uri;
  }
  
  @Override
  public final int getRotation()
  {
    return this.rotation;
  }
  
  @Override
  public final int getHeight()
  {
    return this.height;
  }
}
