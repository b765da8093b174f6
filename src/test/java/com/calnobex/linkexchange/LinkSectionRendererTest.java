/*
 * Checks that LinkSectionRenderer.create picks the default or the extended renderer from the
 * settings. It also checks that the rendered template reflects the title, group count, intro,
 * description and rotation size, and the optional icon and pro-account parts.
 */
package com.calnobex.linkexchange;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.LinkDirectorySettings;
import org.junit.Test;

public class LinkSectionRendererTest {
  @Test
  public void rendersDefaultAndExtendedLayouts() throws Exception {
	LinkDirectorySettings s = new LinkDirectorySettings();
	s.setTitle("Friends");
	s.setIntro("Our partners");
	s.setDescription("Swap links");
	s.setGroupCount(3);
	s.setRotationSize(7);
	LinkSectionRenderer r = LinkSectionRenderer.create(s, true);
	assertTrue(r instanceof DefaultLinkSectionRenderer);
	String out = r.render();
	String head = out.substring(0, out.indexOf('\n'));
	assertTrue(head.startsWith("<template ") && head.contains("\"Friends\"") && head.contains("\"3\""));
	assertTrue(out.contains("Our partners") && out.contains("Swap links"));
	assertTrue(out.contains("<randRotation ") && out.contains("=\"7\">"));
	assertFalse(out.contains("<if>") || out.contains("<seq/>"));
	assertTrue(out.endsWith("</template>"));
	// In extended mode the output gains the if and seq blocks and loses the rotation element,
	// while the icon and pro-account tags stay out until they are enabled.
	s.setExtended(true);
	s.setGroupCount(0);
	r = LinkSectionRenderer.create(s, false);
	assertTrue(r instanceof ExtendedLinkSectionRenderer);
	out = r.render();
	assertTrue(out.contains("<if>") && out.contains("</if>") && out.contains("<seq/>"));
	assertFalse(out.contains("<icon/>") || out.contains("<proAccount") || out.contains("randRotation"));
	s.setIcon(true);
	s.setProAccount(true);
	// Called with true this time, the output carries the icon and pro-account tags and the icons
	// folder path, but no seq block.
	out = LinkSectionRenderer.create(s, true).render();
	assertTrue(out.contains("<icon/>") && out.contains("<proAccount =\"true\"/>"));
	assertTrue(out.contains(UiUtil.ICONS_FOLDER.toString()));
	assertFalse(out.contains("<seq/>"));
  }
}
