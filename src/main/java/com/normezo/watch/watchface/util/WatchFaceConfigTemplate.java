/*
 * Holds, for each kind of watch face setting, the preview entries the caller supplies and the
 * index of the saved entry in that list. Backgrounds, time hands, graduations and time digitals
 * each pair one list with one saved index, and a single setter sets both. Data widgets instead
 * keep one DataWidgetPositionConfig per position, and each of those carries its own saved index.
 * The class only stores what it is given: it checks no index against its list, and each field
 * stays null or zero until its setter runs.
 */
package com.normezo.watch.watchface.util;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * What a watch face offers for each kind of setting, and which entry of each is saved. The caller
 * fills it; each saved index points into its list.
 */
public class WatchFaceConfigTemplate {

  /** One entry of a setting, shown by its preview. */
  public static class BasePreviewConfig {
    private final Drawable mPreviewDrawable;

    public BasePreviewConfig(Drawable previewDrawable) {
      mPreviewDrawable = previewDrawable;
    }

    public Drawable getPreviewDrawable() {
      return mPreviewDrawable;
    }
  }

  /** One data widget position: the widgets it offers and which of them is saved. */
  public static class DataWidgetPositionConfig {
    private final List<BasePreviewConfig> mDataWidgetConfigs;
    /**
     * Not checked against mDataWidgetConfigs, which may even be null, as the tests pass it.
     */
    private final int mSavedDataWidgetIndex;

    public DataWidgetPositionConfig(List<BasePreviewConfig> dataWidgetConfigs, int savedDataWidgetIndex) {
      mDataWidgetConfigs = dataWidgetConfigs;
      mSavedDataWidgetIndex = savedDataWidgetIndex;
    }

    public List<BasePreviewConfig> getDataWidgetConfigs() {
      return mDataWidgetConfigs;
    }

    public int getSavedDataWidgetIndex() {
      return mSavedDataWidgetIndex;
    }
  }

  private List<BasePreviewConfig> mBackgrounds;
  private List<BasePreviewConfig> mTimeHands;
  private List<BasePreviewConfig> mGraduations;
  private List<DataWidgetPositionConfig> mDataWidgetPositionConfigs;
  private List<BasePreviewConfig> mTimeDigitals;
  private int mSavedBackgroundIndex;
  private int mSavedTimeHandIndex;
  private int mSavedGraduationIndex;
  private int mSavedTimeDigitalIndex;

  public List<BasePreviewConfig> getBackgrounds() { return mBackgrounds; }
  /**
   * The list and its saved index are set in one call, so the index goes with the list it came
   * with; a later call replaces both.
   */
  public void setBackgrounds(List<BasePreviewConfig> backgrounds, int savedIndex) {
    mBackgrounds = backgrounds;
    mSavedBackgroundIndex = savedIndex;
  }
  public int getSavedBackgroundIndex() { return mSavedBackgroundIndex; }

  public List<BasePreviewConfig> getTimeHands() { return mTimeHands; }
  public void setTimeHands(List<BasePreviewConfig> timeHands, int savedIndex) {
    mTimeHands = timeHands;
    mSavedTimeHandIndex = savedIndex;
  }
  public int getSavedTimeHandIndex() { return mSavedTimeHandIndex; }

  public List<BasePreviewConfig> getGraduations() { return mGraduations; }
  public void setGraduations(List<BasePreviewConfig> graduations, int savedIndex) {
    mGraduations = graduations;
    mSavedGraduationIndex = savedIndex;
  }
  public int getSavedGraduationIndex() { return mSavedGraduationIndex; }

  public List<DataWidgetPositionConfig> getDataWidgetPositionConfigs() { return mDataWidgetPositionConfigs; }
  /**
   * Takes no saved index here, because each position keeps its own.
   */
  public void setDataWidgetPositionConfigs(List<DataWidgetPositionConfig> configs) {
    mDataWidgetPositionConfigs = configs;
  }

  public List<BasePreviewConfig> getTimeDigitals() { return mTimeDigitals; }
  public void setTimeDigitals(List<BasePreviewConfig> timeDigitals, int savedIndex) {
    mTimeDigitals = timeDigitals;
    mSavedTimeDigitalIndex = savedIndex;
  }
  public int getSavedTimeDigitalIndex() { return mSavedTimeDigitalIndex; }
}
