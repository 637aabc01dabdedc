/*
 * Builds preview view holders for custom watch-face resource files, and picks the preview drawable
 * of the saved choice from a config template. One instance is created lazily under a class lock
 * from the application context, and every caller shares it. loadWatchFaceCustomSDcardRes starts an
 * empty list and passes it, with the file paths, to a private loader. That loader inflates one
 * holder layout per path and keeps only the holders whose drawable is present. getDefaultDrawable
 * works on its own: it maps the config type to one of the template's lists and returns the entry
 * at the template's saved index.
 */
package com.normezo.watch.watchface.custom.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.normezo.watch.watchface.custom.model.AbsCustomViewHolder;
import com.normezo.watch.watchface.custom.model.ConfigInfo;
import com.normezo.watch.watchface.custom.model.CustomViewHolder;
import com.normezo.watch.watchface.custom.model.PathInfo;
import com.normezo.watch.watchface.util.WatchFaceConfigTemplate;
import com.marekzima.DigitalRoyalLT.R;

import java.util.LinkedList;
import java.util.List;

public class LoadResManager {
  private static final String TAG = LoadResManager.class.getCanonicalName();
  /**
   * Holds the application context rather than the caller's, so the shared instance does not keep
   * an Activity alive.
   */
  private Context mContext;
  private static LoadResManager sInstance;

  private LoadResManager(Context context) {
    mContext = context;
  }

  /**
   * Only the first call's context is used; later calls return the same instance whatever context
   * they pass. The lock makes the null check and the creation one step, so two threads cannot each
   * build an instance.
   */
  public static LoadResManager getInstance(Context context) {
	synchronized(LoadResManager.class){
	    if (sInstance == null) {
	      sInstance = new LoadResManager(context.getApplicationContext());
	    }
	}
    return sInstance;
  }

  
  /**
   * Ids continue from the list's current size, so holders appended after existing entries get
   * consecutive ids. A null fileList adds nothing.
   */
  private void loadWatchFaceBackgroundSDcardRes(List<AbsCustomViewHolder> viewHolders, List<String> fileList) {
    if (fileList != null) {
      int id = viewHolders.size();
      for (String filePath : fileList) {
        View bgView = LayoutInflater.from(mContext).inflate(R.layout.custom_view_holder, null);
        AbsCustomViewHolder viewHolder = new CustomViewHolder(mContext, bgView, id,new PathInfo(filePath, false));
        Log.i(TAG, "viewhoudler:"+ id + ":" + viewHolder.toString());
        // A holder with no drawable is dropped and its id is reused by the next path, so ids stay
        // without gaps: paths a, b, c with b failing give a id 0 and c id 1.
        if (viewHolder.getDrawable() != null) {
          viewHolders.add(viewHolder);
          id++;
        }
      }
    }

  }
  
  /**
   * Returns null when template or configInfo is null, when the chosen list is null or empty, or
   * for a config type outside 0 to 4. Type 0 reads backgrounds, 1 time hands, 2 graduations, 3 the
   * data widgets of slot configInfo.position, and 4 time digitals. The saved index must lie within
   * the chosen list, and its entries must be BasePreviewConfig, because of the cast.
   */
  public Drawable getDefaultDrawable(WatchFaceConfigTemplate template,String pakcageName,ConfigInfo configInfo)
  {
      if(template == null)
          return null;
      
      if(configInfo == null)
          return null;
      
      int configType = configInfo.configType;
      // position is read for every type but only used by type 3.
      int position = configInfo.position;
      Drawable defualtDrawable = null;
      List<?> mConfigList = null;
      WatchFaceConfigTemplate.BasePreviewConfig remoteHolder;
      switch (configType) {
          case 0:
              mConfigList = template.getBackgrounds();
              if(mConfigList == null || mConfigList.isEmpty())
                  return defualtDrawable;
              int defaultBackground = template.getSavedBackgroundIndex();
              remoteHolder = (WatchFaceConfigTemplate.BasePreviewConfig) mConfigList.get(defaultBackground);
              defualtDrawable = remoteHolder.getPreviewDrawable();
              break;
          case 1:
              mConfigList = template.getTimeHands();
              if(mConfigList == null || mConfigList.isEmpty())
                  return defualtDrawable;
              
              int timeHandIndex = template.getSavedTimeHandIndex();
              remoteHolder = (WatchFaceConfigTemplate.BasePreviewConfig) mConfigList.get(timeHandIndex);
              defualtDrawable = remoteHolder.getPreviewDrawable();
              break;
          case 2:
              mConfigList = template.getGraduations();
              if(mConfigList == null || mConfigList.isEmpty())
                  return defualtDrawable;
              int graduationIndex = template.getSavedGraduationIndex();
              remoteHolder = (WatchFaceConfigTemplate.BasePreviewConfig) mConfigList.get(graduationIndex);
              defualtDrawable = remoteHolder.getPreviewDrawable();
              break;
          case 3:
              // position must be a valid index into the slot list; only the widget list inside the
              // slot is checked for null or empty.
              List<?> mWidgetList = template.getDataWidgetPositionConfigs().get(position).getDataWidgetConfigs();
              if(mWidgetList == null || mWidgetList.isEmpty())
                  return defualtDrawable;
              int mWidgetIndex = template.getDataWidgetPositionConfigs().get(position).getSavedDataWidgetIndex();
              remoteHolder = (WatchFaceConfigTemplate.BasePreviewConfig) mWidgetList.get(mWidgetIndex);
              defualtDrawable = remoteHolder.getPreviewDrawable();
              break;
          case 4:
              mConfigList = template.getTimeDigitals();
              if(mConfigList == null || mConfigList.isEmpty())
                  return defualtDrawable;
              int timeDigitalIndex = template.getSavedTimeDigitalIndex();
              remoteHolder = (WatchFaceConfigTemplate.BasePreviewConfig) mConfigList.get(timeDigitalIndex);
              defualtDrawable = remoteHolder.getPreviewDrawable();
              break;
          default:
              break;
      }
      
      return defualtDrawable;
  }
  
  /**
   * Returns a new list, never null, that is empty when fileList is null. It holds one holder per
   * path whose drawable loaded, in file order.
   */
  public List<AbsCustomViewHolder> loadWatchFaceCustomSDcardRes(List<String> fileList){
	  List<AbsCustomViewHolder> viewHolders = new LinkedList<AbsCustomViewHolder>();
	  Log.i(TAG, "-------------loadWatchFaceCustomSDcardRes, loadSdcardRes---------");
	  loadWatchFaceBackgroundSDcardRes(viewHolders,fileList);
	  return viewHolders;
  }


}
