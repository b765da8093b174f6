/*
 * Link section renderer that uses a plain TemplateTag and renders its body as the icon block
 * through appendIconBlock, which may throw TagException.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.LinkDirectorySettings;

public class ExtendedLinkSectionRenderer extends LinkSectionRenderer {
  public ExtendedLinkSectionRenderer(LinkDirectorySettings data, boolean simple) {
	super(data, simple);
  }
  protected TemplateTag createTag() {
	return new TemplateTag();
  }
  protected void renderBody() throws TagException {
	appendIconBlock();
  }
}
