/*
 * Defines a calculated table field that reads the value of a Flexible parent and reports the value
 * type of the SearchEngineFactorType it was built with. The field name comes from passing a
 * literal through decode once, at class load.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.Flexible;
import com.calnobex.commons.data.field.CalculatedTypeField;
import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

class SearchEngineFactorField extends CalculatedTypeField
{
	private static final String fieldName = decode("");
	
	private final SearchEngineFactorType factorType;
	
	public SearchEngineFactorField(SearchEngineFactorType factorType)
	{
		super(fieldName);
		
		this.factorType = factorType;
	}
	
	/**
	 * The parent must be a Flexible, or the cast throws ClassCastException.
	 */
	public Object getObject(Object parent)
	{
		return ((Flexible)parent).getValue();
	}

	
	public TypeValueField.Type getType()
	{
		return factorType.getValueFieldType();
	}

	// the field name is stored xored with a 5-char key
	private static String decode(String s)
	{
		// Each character is xored with a key chosen by position modulo 5; index 6, for example,
		// uses key 36.
		char[] chars = s.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 5) {
				case 0:
					key = 25;
					break;
				case 1:
					key = 36;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 94;
					break;
				default:
					key = 111;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
