/*
 * A holder of an int field lll and an add method that returns the int sum of its two arguments.
 */
package com.zalmetra.android.mediaplayer.hamilton;

final class newClassLLLTest 
{
	int lll;
	
	int add(int a, int b)
	{
		return a+b;		
	}
}
