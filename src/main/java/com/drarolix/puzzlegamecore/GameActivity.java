package com.drarolix.puzzlegamecore;

import com.drarolix.control.AWActivity;

/** The launcher activity: the game activity as it is. */
public class GameActivity extends AWActivity
{
}
