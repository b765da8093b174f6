/*
 * Link section renderer that uses a plain TemplateTag and renders its body as the layout block
 * alone, through appendLayout.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.LinkDirectorySettings;

public class DefaultLinkSectionRenderer extends LinkSectionRenderer {
  public DefaultLinkSectionRenderer(LinkDirectorySettings data, boolean simple) {
	super(data, simple);
  }
  protected TemplateTag createTag() {
	return new TemplateTag();
  }
  protected void renderBody() {
	appendLayout();
  }
}
