/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.online.module.mvp.ui.activity;

public abstract class AbstractActivityBase
{
}
