/*
 * Handles a search intent. It trims the query and collapses its spaces, splits it into at most ten
 * words, and records in ShortItemListInfo the index of every Content.titles entry that contains
 * any of those words as a whole, space-bounded, case-insensitive word. It then swaps the content
 * of ActivityManager.group to ShortItemList, or to itemlist with a "No results" dialog when
 * nothing matched. The old ActivityManager.cView fades out and the new view fades in, and then
 * this activity finishes. The static index and word fields carry tokenizer state between
 * FindFirstWordInStr and FindNextWordInStr, so those two must be called in that order on the same
 * string.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class searchActivity extends Activity {
	
	/**
	 * index is the position of the last space consumed by the tokenizer, and word is the last
	 * token it extracted.
	 */
	static int index;
	static String word;
	/**
	 * Only the first ten words of a query are kept; later words are ignored.
	 */
	static String[] words = new String[10];
	static int wordsindex;

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image);
        
        Intent queryIntent = getIntent();
        if(Intent.ACTION_SEARCH.equals(queryIntent.getAction()))
        {
            String query = queryIntent.getStringExtra(SearchManager.QUERY);
            // Removing leading, trailing and doubled spaces keeps the tokenizer from producing
            // empty words. Example: "  falls   park " becomes "falls park".
            query = RemoveExtraCharacters(query);			
            Search(query);            
            if(ShortItemListInfo.numberOfItems == 0)
            {
            	// The dialog is built on ActivityManager.group rather than on this activity, which
            	// finishes at the end of this branch.
            	AlertDialog alertDialog = new AlertDialog.Builder(ActivityManager.group).create();
            	alertDialog.setTitle("Search");
            	alertDialog.setMessage("No results found");
            	alertDialog.setButton("OK", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {						
				}});
            	alertDialog.setIcon(R.drawable.appicon);
            	alertDialog.show();                
                
                Intent myIntent = new Intent(getApplicationContext(), itemlist.class);
                                                
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                
                View view = ActivityManager.group.getLocalActivityManager().
                startActivity("itemlist", myIntent)
                .getDecorView();

                
                Animation animation_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                // The fade-out starts on the outgoing view before cView is reassigned to the new
                // one.
                ActivityManager.cView.startAnimation(animation_out);
                            
                ActivityManager.cView = view;
                ActivityManager.group.setContentView(ActivityManager.cView);
                Animation animation_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                
                view.startAnimation(animation_in);
                
                finish();
            }
            else
            {
            	// returnTo and title are set before ShortItemList is started.
            	ShortItemListInfo.returnTo = 0;
            	ShortItemListInfo.title = "Search: "+query;
            	
            	Intent myIntent = new Intent(getApplicationContext(), ShortItemList.class);            	
                
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                
                View view = ActivityManager.group.getLocalActivityManager().
                startActivity("ShortItemList", myIntent)
                .getDecorView();

                
                Animation animation_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                ActivityManager.cView.startAnimation(animation_out);
                            
                ActivityManager.cView = view;
                ActivityManager.group.setContentView(ActivityManager.cView);
                Animation animation_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                
                view.startAnimation(animation_in);
                
                finish();
            }
        }        
    }
    
    /**
     * Example for "falls park museum": the first call gives "falls" and sets index to 5. The next
     * gives "park" and sets index to 10. The last gives "museum" and returns false, which leaves
     * wordsindex at 3.
     */
    void Search(String str)
    {
    	wordsindex = 0;
    	
    	Boolean b;
    	b = FindFirstWordInStr(str);
    	words[wordsindex] = word;
    	wordsindex++;
    	
    	// Stops once a call returns false, after the last word has been stored, or once ten words
    	// are stored.
    	while(b && wordsindex<10)
    	{
    		b = FindNextWordInStr(str);
    		words[wordsindex] = word;
    		wordsindex++;
    	}
    	
    	ShortItemListInfo.numberOfItems = 0;
    	int iCount=0;
    	for(int i=0;i<Content.titles.length;i++)
    	{
    		for(int j=0;j<wordsindex;j++)
    			if(SearchWordInStr(Content.titles[i], words[j]))
    			{
    				ShortItemListInfo.map[iCount] = i;
    				iCount++;
    				ShortItemListInfo.numberOfItems++;
    				break;
    			}
    	}
    }
    
    /**
     * Only the ' ' character is handled; tabs and other whitespace pass through. Example: "  a   b
     * " is trimmed to "a   b" and then collapsed to "a b".
     */
    private String RemoveExtraCharacters(String str)
    {
		int i = 0;
		
		for(i=0;i<str.length();i++)
		{
			if(str.charAt(i)!=' ')
				break;
		}
		
		str = str.substring(i);
		
		for(i=str.length()-1;i>=0;i--)
		{
			if(str.charAt(i)!=' ')
				break;
		}
		
		str = str.substring(0, i+1);
		
		for(i=0;i<str.length()-1;i++)
		{
			if(str.charAt(i)==' ' && str.charAt(i+1)==' ')
			{
				str = (str.substring(0, i)) + str.substring(i+1);
				// After the loop increment the scan restarts at 1. Position 0 needs no recheck
				// because the leading spaces were already removed.
				i=0;
			}
		}
		
		return str;
    }
    
    /**
     * Example: "fall" in "Great Falls" is found at 6, but the next char is 's', so the scan goes
     * on from 7, finds nothing and returns false. "falls" in "Falls Park" is found at 0 and
     * followed by ' ', so it returns true. Punctuation counts as part of a word, so "Falls," does
     * not match.
     */
    private Boolean SearchWordInStr(String str, String word)
    {
    	// This local shadows the static index, so a search leaves the tokenizer state alone.
    	int index;
    	int i=0;
    	while(i<str.length())
    	{
    		index = str.toLowerCase().indexOf(word.toLowerCase(), i);
    		if(index==-1)
    			break;
    		
    		// Resuming one character past the hit lets a later, space-bounded occurrence still be
    		// found after a partial-word hit.
    		i=index+1;
    		
    		if(index==0)
    		{
    			if((index+word.length())==str.length())
    				return true;    			
    			if(str.charAt(index+word.length())==' ')
    				return true;
    		}
    		else
    		{
    			if((index+word.length())==str.length())
    			{
    				if(str.charAt(index-1)==' ')
    					return true;
    			}
    			else
    			{
    				if( (str.charAt(index+word.length())==' ') && (str.charAt(index-1)==' ') )
    					return true;
    			}
    		}
    	}
    	
    	return false;
    }
    
    private Boolean FindFirstWordInStr(String str)
    {
    	// Sets the static index to the first space. With no space, the whole string becomes the
    	// only word and false ends tokenizing.
    	index = str.indexOf(' ');
    	if(index==-1)
    	{
    		word = str;
    		return false;
    	}
    	
    	word = str.substring(0, index);
    	return true;
    }
    
    private Boolean FindNextWordInStr(String str)
    {
    	// Reads the token after index up to the next space and advances index past it. For the
    	// last token it still sets word but returns false.
    	int i = str.indexOf(' ', index+1);
    	if(i==-1)
    	{
    		word = str.substring(index+1);
    		return false;
    	}
    	
    	word = str.substring(index+1, i);
    	index = i;
    	return true;
    }
    
    @Override
	protected void onPause()
	{
		super.onPause();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
}
