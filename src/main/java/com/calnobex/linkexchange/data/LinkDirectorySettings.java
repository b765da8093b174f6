/*
 * Serializable set of link-directory page options: on/off flags, title, description and intro
 * text, and two counts. Every field has a plain getter and setter with no checks, so any value,
 * including null text or a negative count, is stored as given.
 */
package com.calnobex.linkexchange.data;

import java.io.Serializable;

public class LinkDirectorySettings implements Serializable {
  /**
   * All these flags start false.
   */
  private boolean extended, icon, proAccount, layoutOption, separatorOption, unconditional;
  /**
   * The only flag that starts true, so a new settings object uses the default layout.
   */
  private boolean defaultLayout = true;
  /**
   * Text fields start as empty strings rather than null.
   */
  private String title = "", description = "", intro = "";
  /**
   * Both counts start at zero.
   */
  private int groupCount, rotationSize;
  public boolean isExtended() { return extended; }
  public void setExtended(boolean extended) { this.extended = extended; }
  public boolean hasIcon() { return icon; }
  public void setIcon(boolean icon) { this.icon = icon; }
  public boolean isProAccount() { return proAccount; }
  public void setProAccount(boolean proAccount) { this.proAccount = proAccount; }
  public boolean hasLayoutOption() { return layoutOption; }
  public void setLayoutOption(boolean layoutOption) { this.layoutOption = layoutOption; }
  public boolean hasSeparatorOption() { return separatorOption; }
  public void setSeparatorOption(boolean separatorOption) { this.separatorOption = separatorOption; }
  public boolean isUnconditional() { return unconditional; }
  public void setUnconditional(boolean unconditional) { this.unconditional = unconditional; }
  public boolean isDefaultLayout() { return defaultLayout; }
  public void setDefaultLayout(boolean defaultLayout) { this.defaultLayout = defaultLayout; }
  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public String getIntro() { return intro; }
  public void setIntro(String intro) { this.intro = intro; }
  public int getGroupCount() { return groupCount; }
  public void setGroupCount(int groupCount) { this.groupCount = groupCount; }
  public int getRotationSize() { return rotationSize; }
  public void setRotationSize(int rotationSize) { this.rotationSize = rotationSize; }
}
