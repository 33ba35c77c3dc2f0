package com.lanvera.canonclocklight;

import android.content.Context;

public class Constants
{
	public static Context context;
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	public static int MINUTE_LEVEL = 0;//0=volle stunden, 1=viertel, 2=jede minute
	public static int STUNDE_ANGABE = 0;
	public static int MINUTE_ANGABE = 0;
	public static int STUNDEN_FORMAT = 0;//0=keine angabe, 1=24 stundenformat, 2=12 stundenformat (am/pm), 3=beide
	
	public static int ANTWORT_RICHTIG = 0;//0=noch keine antwort, 1=richtige uhr getroffen, 2=falsche uhr getroffen
	
	public static String getString(int ID)
	{
		// context must be assigned before the first call; while it is null this throws a
		// NullPointerException.
		return context.getString(ID);
	}
	/**
	 * Returns the negation of status. The caller's variable is not changed.
	 */
	public static boolean invertBoolean(boolean status)
	{
		if(status==true)
		{
			status=false;
		}
		else if(status==false)
		{
			status=true;
		}
			
		return status;
	}
}
