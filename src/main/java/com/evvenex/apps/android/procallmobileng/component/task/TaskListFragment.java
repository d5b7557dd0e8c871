/*
 * Declares a class with no fields or methods; nothing in it runs.
 */
package com.evvenex.apps.android.procallmobileng.component.task;

public class TaskListFragment
{
}
