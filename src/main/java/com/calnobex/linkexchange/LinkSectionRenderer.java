/*
 * Builds the text of one link-directory section by appending template-tag markup and entries from
 * a static string table to an indented buffer. The static create picks an extended or default
 * subclass from the settings, and render then writes, in a fixed order, the outer tag start,
 * intro, section, the subclass body, optional group options, an optional random-value block, the
 * description and the outer tag end. The string table is filled once at class load by two XOR
 * passes, xorToChars then decodeString. appendIconBlock, appendLayout and appendSection read or
 * bump two static counters held in GlobalState and LinkAssistantProject, so their output can
 * depend on what ran earlier in the same process.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.ElseTag;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.dynatags.ThenTag;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.TabbedStringBuffer;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.LinkDirectorySettings;

import java.io.File;

public abstract class LinkSectionRenderer {

  /**
   * Accumulates everything render writes. It is created once per instance and never cleared, so a
   * second render call on the same object returns the first call's text followed by the new text.
   */
  protected TabbedStringBuffer output = new TabbedStringBuffer();

  protected LinkDirectorySettings data;

  /**
   * When true, render skips appendRandomValue and appendIconBlock writes an icon path before the
   * pro-account tag.
   */
  private boolean simplified;

  protected LinkSectionRenderer(LinkDirectorySettings data, boolean simple) {
    this.data = data;
    this.simplified = simple;
  }

  /**
   * A null data throws NullPointerException at isExtended. Both subclasses receive the same two
   * arguments unchanged.
   */
  public static LinkSectionRenderer create(LinkDirectorySettings data, boolean simple) {
    LinkSectionRenderer r;
    if (data.isExtended()) {
      r = new ExtendedLinkSectionRenderer(data, simple);
    } else {
      r = new DefaultLinkSectionRenderer(data, simple);
    }
    return r;
  }

  /**
   * Calls are ordered so the outer tag's start and end wrap everything else. Subclasses add their
   * own markup only through createTag and renderBody.
   */
  public String render() throws TagException {
    TemplateTag templateTag = createTag();
    // An empty title is replaced by table entry 24, so the title parameter is always set.
    templateTag.setParameter(strings[23], StringUtil.isEmpty(data.getTitle())?
      strings[24] : data.getTitle());
    // The group count gates two things: the count parameter on the outer tag and the options block
    // after the body. For example, a count of 0 yields neither, while 3 sets the parameter to "3"
    // and appends renderOptions.
    int groupCount = data.getGroupCount();
    if (groupCount > 0)
      templateTag.setParameter(strings[26], String.valueOf(groupCount));

    // append template tag
    output.append(templateTag.getStartRepresentation());
    output.nextLine();

    appendIntro();
    output.nextLine();

    appendSection();

    /* append body */
    renderBody();

    if (groupCount > 0) {
      // renderOptions builds its text in its own buffer, and the whole result is appended here as
      // one piece.
      output.append(renderOptions());
    }

    output.nextLine();
    output.append(strings[25]);

    output.nextLine();

    // The random-value block is written only in the non-simplified mode.
    if (!simplified)
      appendRandomValue();

    appendDescription();

    // The same tag instance that produced the start text closes it, so parameters set above apply
    // to both ends.
    output.append(templateTag.getEndRepresentation());
    return output.toString();
  }

  /**
   * Supplies the outer tag. render sets its title and group-count parameters before writing its
   * start.
   */
  protected abstract TemplateTag createTag() throws TagException;

  /**
   * Writes into output after appendSection and before the options block.
   */
  protected abstract void renderBody() throws TagException;

  /**
   * Writes nothing for an empty description. Otherwise it puts the text between table entries 1
   * and 0 and ends with a blank line.
   */
  protected void appendDescription() {
    String desc = data.getDescription();
    if (!StringUtil.isEmpty(desc)) {
      output.append(strings[1]);
      output.nextLine();
      output.append(desc);
      output.nextLine();
      output.append(strings[0]);
      output.nextLine();
      output.nextLine();
    }
  }

  /**
   * Writes nothing for an empty intro. Otherwise it starts on a fresh line and wraps the text
   * between entries 22 and 21.
   */
  protected void appendIntro() {
    String intro = data.getIntro();
    if (!StringUtil.isEmpty(intro)) {
      output.nextLine();
      output.append(strings[22]);
      output.nextLine();
      output.append(intro);
      output.nextLine();
      output.append(strings[21]);
      output.nextLine();
    }
  }

  /**
   * Writes an IfTag block. The increaseIndent after its start is matched by the single
   * decreaseIndent before its end, so the caller's indentation is restored.
   */
  protected void appendIconBlock() throws TagException {
    IfTag ifTag = new IfTag();
    output.append(ifTag.getStartRepresentation());
    output.increaseIndent();
    output.append(strings[89]);
    // With an icon, the icon tag is followed by entry 89 once, or twice when GlobalState.flag is
    // nonzero. Without an icon, only one extra entry 89 is written.
    if (data.hasIcon()) {
      output.append(new IconTag().getRepresentation());
      output.append("");
      output.append(strings[89]);
      if (GlobalState.flag != 0) {
        output.append(strings[89]);
      }
    } else {
      output.append(strings[89]);
    }

    // The pro-account tag always gets parameter entry 86 set to "true". In simplified mode it is
    // preceded by the path ICONS_FOLDER, separator, entry 82, separator, entry 81, plus entry 87
    // only when the flag is nonzero. Otherwise entry 87 is written unconditionally.
    if (data.isProAccount()) {
      ProAccountTag proAccountTag = new ProAccountTag();
      proAccountTag.setParameter(strings[86], Boolean.TRUE.toString());
      output.append(strings[83]);
      if (simplified) {
        output.append(strings[88]);
        output.append(UiUtil.ICONS_FOLDER.toString());
        output.append(File.separator);
        output.append(strings[82]);
        output.append(File.separator);
        output.append(strings[81]);
        if (GlobalState.flag != 0) {
          output.append(strings[87]);
        }
      } else {
        output.append(strings[87]);
      }
      output.append(proAccountTag.getRepresentation());
      output.append(strings[84]);
    }

    output.append(strings[13]);
    output.append(new UrlTag().getRepresentation());
    output.append(strings[90]);
    // The CaseTag chooses between the URL tag in its Then branch and the description tag in its
    // Else branch.
    output.append(new CaseTag().getStartRepresentation());
    output.append(new ThenTag().getStartRepresentation());
    output.append(new UrlTag().getRepresentation());
    output.append(new ThenTag().getEndRepresentation());
    output.append(new ElseTag().getStartRepresentation());
    output.append(new DescriptionTag().getRepresentation());
    output.append(new ElseTag().getEndRepresentation());
    output.append(new CaseTag().getEndRepresentation());
    output.append(strings[2]);
    output.indent();
    output.append(new IconConditionTag().getStartRepresentation());
    output.append(new ElseTag().getStartRepresentation());
    output.append(strings[25]);
    output.indent();
    output.append(new IconUrlTag().getRepresentation());
    output.indent();
    output.append(new ElseTag().getEndRepresentation());
    output.append(new IconConditionTag().getEndRepresentation());
    output.indent();
    // The title part repeats the URL markup from above with an href tag inside an Else branch.
    output.append(new TitleTag().getStartRepresentation());
    output.append(new ElseTag().getStartRepresentation());
    output.append(strings[25]);
    output.nextLine();
    output.append(strings[13]);
    output.append(new UrlTag().getRepresentation());
    output.append(strings[90]);
    output.append(strings[83]);
    output.append(new HrefTag().getRepresentation());
    output.append(strings[85]);
    output.append(strings[2]);
    output.nextLine();
    output.append(new ElseTag().getEndRepresentation());
    output.append(new TitleTag().getEndRepresentation());
    output.nextLine();
    output.append(strings[25]);
    output.decreaseIndent();
    output.append(ifTag.getEndRepresentation());
    // update the shared state flag
    if (LinkAssistantProject.counter != 0) {
      // Within this class, the flag grows only while the counter is nonzero, and appendLayout
      // bumps the counter only while the flag is nonzero. Neither moves here until the other has
      // been set elsewhere.
      GlobalState.flag++;
    }
  }

  /**
   * The local buffer shadows the output field, so this method is public and can be called on its
   * own without touching the renderer's accumulated text. Top options are written layout then
   * separator, and bottom options separator then layout, so each bottom closer mirrors its top
   * opener.
   */
  public String renderOptions() throws TagException {
    TabbedStringBuffer output = new TabbedStringBuffer();
    output.append(strings[7]);
    output.increaseIndent();

    if (data.hasLayoutOption()) {
      appendOption(output, true, strings[6], new FirstRowTag());
    }
    if (data.hasSeparatorOption()) {
      appendOption(output, true, strings[8], new FirstItemTag());
    }
    RandRotationTag randRotationTag = new RandRotationTag();
    // The rotation size is passed as decimal text, so a size of 5 becomes "5".
    randRotationTag.setParameter(strings[11], Integer.toString(data.getRotationSize()));
    output.append(randRotationTag.getStartRepresentation());
    output.increaseIndent();
    RotationTag rotationTag = new RotationTag();
    output.append(rotationTag.getStartRepresentation());
    output.increaseIndent();
    // The Then branch writes link text between entries 14 and 9. The Else branch wraps an
    // attribute tag and the link text in entries 13, 3 and 2.
    ThenTag thenTag = new ThenTag();
    output.append(thenTag.getStartRepresentation());
    output.append(strings[14]);
    output.append(new LinkTextTag().getRepresentation());
    output.append(strings[9]);
    output.append(thenTag.getEndRepresentation());
    output.indent();
    ElseTag elseTag = new ElseTag();
    output.append(elseTag.getStartRepresentation());
    output.append(strings[13]);
    output.append(new AttributeTag().getRepresentation());
    output.append(strings[3]);
    output.append(new LinkTextTag().getRepresentation());
    output.append(strings[2]);
    output.append(elseTag.getEndRepresentation());
    output.decreaseIndent();
    output.append(rotationTag.getEndRepresentation());
    output.indent();
    // After the rotation, a LastItemTag whose Then branch writes entry 4 closes each rotated run.
    LastItemTag lastItemTag = new LastItemTag();
    output.append(lastItemTag.getStartRepresentation());
    output.increaseIndent();
    ThenTag thenTag2 = new ThenTag();
    output.append(thenTag2.getStartRepresentation());
    output.append(strings[4]);
    output.append(thenTag2.getEndRepresentation());
    output.decreaseIndent();
    output.append(lastItemTag.getEndRepresentation());
    // Together with the decreaseIndent above, this undoes the two increases opened by the rotation
    // tags.
    output.decreaseIndent();
    output.append(randRotationTag.getEndRepresentation());
    if (data.hasSeparatorOption()) {
      appendOption(output, false, strings[12], new LastItemTag());
    }
    if (data.hasLayoutOption()) {
      appendOption(output, false, strings[10], new LastRowTag());
    }
    output.decreaseIndent();
    output.append(strings[5]);
    output.indent();
    return output.toString();
  }

  /**
   * The top flag decides three placements: entry 4 comes after the attribute markup for a top
   * option and before it for a bottom one, and the two extra indent calls come after a top option
   * and before a bottom one. The opening marker is entry 16 plus the name plus entry 15, and the
   * closer uses entry 17.
   */
  private static void appendOption(TabbedStringBuffer buff, boolean top, String optionName, ConditionTag condition) {
    if (!top) {
      buff.indent();
      buff.indent();
    }
    buff.append(strings[16] + optionName + strings[15]);
    buff.increaseIndent();

    buff.append(condition.getStartRepresentation());
    buff.increaseIndent();
    ThenTag thenTag = new ThenTag();
    buff.append(thenTag.getStartRepresentation());
    if (!top)
      buff.append(strings[4]);
    buff.append(strings[13]);
    buff.append(new AttributeTag().getRepresentation());
    buff.append(strings[3]);
    buff.append(optionName);
    buff.append(strings[2]);
    if (top)
      buff.append(strings[4]);

    buff.append(thenTag.getEndRepresentation());
    buff.indent();
    // The two decreases balance the increases after the marker and after the condition start,
    // leaving the indentation as it was on entry.
    buff.decreaseIndent();
    buff.append(condition.getEndRepresentation());
    buff.decreaseIndent();
    buff.append(strings[16] + optionName + strings[17]);
    if (top) {
      buff.indent();
      buff.indent();
    }    
  }

  /**
   * Writes a ForTag wrapping a ThenTag whose body references the same SeqTag twice. The second
   * reference carries one element of randomValues chosen by Util.random, so repeated renders can
   * differ here.
   */
  protected void appendRandomValue() {
    output.append(strings[18]);
    output.nextLine();

    ThenTag thenTag = new ThenTag();
    ForTag forTag = new ForTag();

    output.append(forTag.getStartRepresentation());
    output.nextLine();
    output.append(thenTag.getStartRepresentation());
    output.nextLine();

    output.append(strings[13]);
    SeqTag seqTag = new SeqTag();
    output.append(seqTag.getRepresentation());
    output.append(strings[20]);

    output.append(strings[13]);
    output.append(seqTag.getRepresentation());
    output.append(strings[3]);
    output.append((String)Util.random(randomValues));
    output.append(strings[2]);
    output.nextLine();

    output.append(thenTag.getEndRepresentation());
    output.nextLine();
    output.append(forTag.getEndRepresentation());
    output.nextLine();

    output.append(strings[19]);
    output.nextLine();
    output.nextLine();
  }

  /**
   * Writes a fixed layout from table entries. Its six increaseIndent calls that open nested levels
   * are matched by six decreaseIndent calls, and each of the eight repeated row blocks (entry 51 …
   * entry 75) raises and lowers the indent once, so the indent level is unchanged on return.
   */
  protected void appendLayout() {
    output.append(strings[78]);
    output.indent();
    output.append(strings[73]);
    output.indent();
    output.append(strings[25]);
    output.indent();
    output.append(strings[44]);
    output.indent();
    output.append(strings[47]);
    output.increaseIndent();
    output.append(strings[60]);
    output.indent();
    output.append(strings[79]);
    output.indent();
    output.append(strings[58]);
    output.indent();
    output.append(strings[72]);
    output.indent();
    output.append(strings[70]);
    output.increaseIndent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[42]);
    output.indent();
    output.append(strings[66]);
    output.increaseIndent();
    output.append(strings[68]);
    output.increaseIndent();
    output.append(strings[55]);
    output.increaseIndent();
    output.append(strings[53]);
    output.append(strings[43]);
    output.append(strings[77]);
    output.indent();
    output.append(strings[69]);
    output.decreaseIndent();
    output.append(strings[49]);
    output.decreaseIndent();
    output.append(strings[41]);
    output.decreaseIndent();
    output.append(strings[71]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    // Each block has the same shape: entry 51, a raised pair of entries, then entry 75 followed by
    // two indent calls. Changing one block's shape shifts the indentation of every later block.
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[46]);
    output.indent();
    output.append(strings[61]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[50]);
    output.indent();
    output.append(strings[74]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[45]);
    output.indent();
    output.append(strings[65]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[52]);
    output.indent();
    output.append(strings[59]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[62]);
    output.indent();
    output.append(strings[80]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[67]);
    output.indent();
    output.append(strings[48]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[56]);
    output.indent();
    output.append(strings[57]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.indent();
    output.indent();
    output.append(strings[51]);
    output.increaseIndent();
    output.append(strings[64]);
    output.decreaseIndent();
    output.append(strings[75]);
    output.decreaseIndent();
    output.append(strings[63]);
    output.decreaseIndent();
    output.append(strings[76]);
    output.indent();
    output.append(strings[54]);
    output.indent();
    // update the shared state counter
    if (GlobalState.flag != 0) {
      // The counter is bumped only when GlobalState.flag is nonzero, mirroring the flag update in
      // appendIconBlock.
      LinkAssistantProject.counter++;
    }
  }

  /**
   * Unless the settings are unconditional, the body is wrapped in For and Then tags with their own
   * indent levels, closed in reverse order at the end. The outer increaseIndent is undone before
   * entry 33.
   */
  protected void appendSection() {
    output.append(strings[40]);
    output.increaseIndent();
    ForTag forTag = new ForTag();
    ThenTag thenTag = new ThenTag();

    if (!data.isUnconditional()) {
      output.append(forTag.getStartRepresentation());
      output.increaseIndent();
      output.append(thenTag.getStartRepresentation());
      output.increaseIndent();
    }

    output.append(strings[37]);
    boolean defaultLayout = data.isDefaultLayout();
    // Default layout writes the entry 30 and 35 rows. The entry 29 group is written when the
    // layout is not default or the flag is nonzero. For example, default layout with flag 0 writes
    // only the first group, and default layout with flag 1 writes both.
    if (defaultLayout) {
      output.append(strings[30]);
      output.append(strings[25]);
      output.nextLine();
      output.append(strings[35]);
      output.nextLine();
    }
    if (!defaultLayout || GlobalState.flag != 0) {
      output.append(strings[29]);
      output.nextLine();
      output.append(strings[25]);
      output.nextLine();
      output.append(strings[39]);
      output.nextLine();
      output.append(strings[25]);
      output.nextLine();
      output.append(strings[27]);
      output.nextLine();
    }
    output.append(strings[25]);
    output.nextLine();
    output.append(strings[36]);
    output.nextLine();
    output.append(strings[28]);
    output.nextLine();
    output.append(strings[34]);
    output.nextLine();
    output.append(strings[25]);
    output.nextLine();
    output.append(strings[38]);
    output.nextLine();
    output.append(strings[25]);
    output.nextLine();
    output.append(strings[32]);
    output.nextLine();
    output.append(strings[25]);
    output.nextLine();
    output.append(strings[31]);
    output.nextLine();

    // The layout rows are written after the fixed rows but still inside the For/Then wrapper.
    if (data.isDefaultLayout())
      appendLayout();

    if (!data.isUnconditional()) {
      output.decreaseIndent();
      output.append(thenTag.getEndRepresentation());
      output.decreaseIndent();
      output.append(forTag.getEndRepresentation());
    }
      
    output.decreaseIndent();
    output.append(strings[33]);
  }

  /**
   * Filled when the class initializes, before strings, since static initializers run in textual
   * order. These are the only choices appendRandomValue draws from.
   */
  private static final String[] randomValues = new String[] {
    decodeString(xorToChars("")),
    decodeString(xorToChars(""))
  };

  // first stage of decoding the string table
  private static char[] xorToChars(String str) {
    // toCharArray returns a new array, so decodeString can rewrite it in place. Only a
    // one-character input is changed here, by XOR with 0x4c. Any other length passes through
    // unchanged.
    char[] result = str.toCharArray();
    if (result.length != 1)
      return result;
    result[0] ^= 0x4c;
    return result;
  }

  /**
   * Call sites use fixed positions into this array, from 0 to 90. Inserting or removing an entry
   * shifts every later index and changes the output of every method that uses them.
   */
  private static final String[] strings = new String[] {
    decodeString(xorToChars("")), // 0
    decodeString(xorToChars("")), // 1
    decodeString(xorToChars("")), // 2
    decodeString(xorToChars("")), // 3
    decodeString(xorToChars("")), // 4
    decodeString(xorToChars("")), // 5
    decodeString(xorToChars("")), // 6
    decodeString(xorToChars("")), // 7
    decodeString(xorToChars("")), // 8
    decodeString(xorToChars("")), // 9
    decodeString(xorToChars("")), // 10
    decodeString(xorToChars("")), // 11
    decodeString(xorToChars("")), // 12
    decodeString(xorToChars("")), // 13
    decodeString(xorToChars("")), // 14
    decodeString(xorToChars("")), // 15
    decodeString(xorToChars("")), // 16
    decodeString(xorToChars("")), // 17
    decodeString(xorToChars("")), // 18
    decodeString(xorToChars("")), // 19
    decodeString(xorToChars("")), // 20
    decodeString(xorToChars("")), // 21
    decodeString(xorToChars("")), // 22
    decodeString(xorToChars("")), // 23
    decodeString(xorToChars("")), // 24
    decodeString(xorToChars("")), // 25
    decodeString(xorToChars("")), // 26
    decodeString(xorToChars("")), // 27
    decodeString(xorToChars("")), // 28
    decodeString(xorToChars("")), // 29
    decodeString(xorToChars("")), // 30
    decodeString(xorToChars("")), // 31
    decodeString(xorToChars("")), // 32
    decodeString(xorToChars("")), // 33
    decodeString(xorToChars("")), // 34
    decodeString(xorToChars("")), // 35
    decodeString(xorToChars("")), // 36
    decodeString(xorToChars("")), // 37
    decodeString(xorToChars("")), // 38
    decodeString(xorToChars("")), // 39
    decodeString(xorToChars("")), // 40
    decodeString(xorToChars("")), // 41
    decodeString(xorToChars("")), // 42
    decodeString(xorToChars("")), // 43
    decodeString(xorToChars("")), // 44
    decodeString(xorToChars("")), // 45
    decodeString(xorToChars("")), // 46
    decodeString(xorToChars("")), // 47
    decodeString(xorToChars("")), // 48
    decodeString(xorToChars("")), // 49
    decodeString(xorToChars("")), // 50
    decodeString(xorToChars("")), // 51
    decodeString(xorToChars("")), // 52
    decodeString(xorToChars("")), // 53
    decodeString(xorToChars("")), // 54
    decodeString(xorToChars("")), // 55
    decodeString(xorToChars("")), // 56
    decodeString(xorToChars("")), // 57
    decodeString(xorToChars("")), // 58
    decodeString(xorToChars("")), // 59
    decodeString(xorToChars("")), // 60
    decodeString(xorToChars("")), // 61
    decodeString(xorToChars("")), // 62
    decodeString(xorToChars("")), // 63
    decodeString(xorToChars("")), // 64
    decodeString(xorToChars("")), // 65
    decodeString(xorToChars("")), // 66
    decodeString(xorToChars("")), // 67
    decodeString(xorToChars("")), // 68
    decodeString(xorToChars("")), // 69
    decodeString(xorToChars("")), // 70
    decodeString(xorToChars("")), // 71
    decodeString(xorToChars("")), // 72
    decodeString(xorToChars("")), // 73
    decodeString(xorToChars("")), // 74
    decodeString(xorToChars("")), // 75
    decodeString(xorToChars("")), // 76
    decodeString(xorToChars("")), // 77
    decodeString(xorToChars("")), // 78
    decodeString(xorToChars("")), // 79
    decodeString(xorToChars("")), // 80
    decodeString(xorToChars("")), // 81
    decodeString(xorToChars("")), // 82
    decodeString(xorToChars("")), // 83
    decodeString(xorToChars("")), // 84
    decodeString(xorToChars("")), // 85
    decodeString(xorToChars("")), // 86
    decodeString(xorToChars("")), // 87
    decodeString(xorToChars("")), // 88
    decodeString(xorToChars("")), // 89
    decodeString(xorToChars("")), // 90
  };

  // second stage: xor every character with a five-value rolling key
  private static String decodeString(char[] input) {
    // Rewrites each character in place and returns the interned result, so equal decoded values
    // share one instance. Combined with xorToChars, a one-character input is XORed with 0x4c and
    // then with 0x24.
    int length = input.length;
    int index = 0;
    // The bound check is skipped before the first read only for length 1, where index 0 is known
    // valid. For length 0, the check runs first and returns an empty string before input[0] is
    // read.
    boolean checkEnd = length != 1;
    for(;;) {
      if(checkEnd) {
        if(length <= index)
          return new String(input).intern();
        checkEnd = false;
      }
      char c = input[index];
      int key;
      // The key cycles with index modulo 5. For example, index 7 gives 7 % 5 = 2 and key 0x1c, and
      // index 10 gives 0 and key 0x24.
      switch(index % 5) {
        case 0: key = 0x24; break;
        case 1: key = 0x12; break;
        case 2: key = 0x1c; break;
        case 3: key = 0x0f; break;
        default: key = 0x4c; break;
      }
      input[index] = (char) (c ^ key);
      index++;
      if(length == 0) continue;
      // After each character the bound check is re-armed, so the loop stops as soon as index
      // reaches length.
      checkEnd = true;
    }
  }
}
