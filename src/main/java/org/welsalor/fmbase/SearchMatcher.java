package org.welsalor.fmbase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.welsalor.fmbase.util.LogUtil;

/**
 * SearchMatcher checks file names against a search pattern, either
 * as a case-insensitive text match or as a regular expression match.
 */

class SearchMatcher 
{

	// the thread we talk to
	final SearchThread owner;
	
	// the pattern we match
	private String pattern;
	// the compiled regex
	private Pattern compiled;

	/** text match == 0 */
	private int matchType;

	/**
	 * Set up the matcher with some defaults
	 */
	SearchMatcher( SearchThread owner )
	{
		this.owner = owner;
		this.pattern = null;
		this.compiled = null;
		this.matchType = 0;
	}

	/**
	 * Returns a Boolean indicating whether the compiled
	 * regular expression is found in the searchString.
	 */
	private boolean matchesRegex( String searchString )
	{
		// get a matcher based on the searchString
		if( compiled == null )return false;
		
		// find() looks for the pattern anywhere in the name rather than requiring a whole-name
		// match.
		Matcher matcher = compiled.matcher(searchString);
		
		boolean matches = matcher.find();
		
		return( matches );
	}

	/**
	 * Takes something and returns a Boolean indicating if it
	 * contains the pattern.
	 */
	private boolean containsText( String searchString )
	{
		// check for parameters
		if ( searchString == null || searchString.length() == 0 )
			return( false );
		
		// set up match strings
		String first = searchString.toLowerCase();
		// Both sides are lower-cased with the default locale, so "Report.TXT" contains "rep" and
		// gives true.
		String second = pattern.toLowerCase();

		// second automatically matches if empty
		if (!second.equals(""))
		{
			if (first.contains(second) == false)
				return (false);
		}

		// falling all else, return true
		return (true);
	}

	/**
	 * Compares a String to the pattern.
	 * @param searchString the item to match
	 * @return a Boolean indicating if the item matches
	 */
	final boolean isMatch(String searchString)
	{
		boolean found = false;

		// This is checked before the type, so with no pattern every name fails whatever the type.
		if ( pattern == null) // checks to verify its setup
		{
			LogUtil.log("SearchThread", "invalid mspattern in isMatch" );
			return (false);
		}

		// check for text type pattern
		if( this.matchType == 0 )
		{
			found = this.containsText( searchString );
		}
		else
		// check for regex
		if( 1 == this.matchType )
		{
			found = this.matchesRegex( searchString );
		}
		else // invalid state
		{
			// Not reachable through setMatchType, which stores only 0 or 1, and the constructor
			// starts at 0.
			LogUtil.log("SearchThread", "invalid type value in isMatch" );
		}

		return (found);
	}

	/**
	 * Sets the type of matching used.  Choices are
	 * 0 = Contains matches
	 * 1 = Regular Expression matches
	 * @param i the type of match to use
	 */
	public void setMatchType(int i)
	{
		// Any other value is logged and the previous type kept.
		if (i == 0 || i == 1)
			this.matchType = i;
		else
			LogUtil.log("SearchThread", "invalid type in setMatchType" );
	}

	/**
	 * Sets the pattern we match on if the string is not null or empty
	 * @param string the pattern to match on
	 */
	public void setPattern(String string)
	{
		// Null or empty input keeps the previous pattern, so once set the pattern is never empty.
		if ( string == null || string.length() == 0 )
		{
			LogUtil.log("SearchThread", "invalid pattern in setPattern" );
		}
		else
		{
			// save the pattern
			this.pattern = string;
		}
	}

}
