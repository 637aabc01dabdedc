package com.normezo.watch.watchface.custom.model;

/**
 * Which setting of a watch face is meant: configType 0 background, 1 time hand, 2 graduation,
 * 3 data widget (at position), 4 time digital.
 */
public class ConfigInfo {
  public int configType;
  public int position;

  public ConfigInfo(int configType, int position) {
    this.configType = configType;
    this.position = position;
  }
}
