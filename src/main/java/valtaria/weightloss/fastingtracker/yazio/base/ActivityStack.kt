/*
 * Keeps a shared static stack of live activities so screens can be finished in bulk.
 * BindingActivity pushes each activity in onCreate and removes it in onDestroy, so the top is the
 * most recently created one still alive. finishAll works from the top down, while
 * finishAllAboveCaloriesDetail finishes only the activities opened after the newest
 * CaloriesDetailActivity.
 */
package valtaria.weightloss.fastingtracker.yazio.base

import android.app.Activity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import java.util.Stack

class ActivityStack {

  companion object {

    @JvmField
    var activities: Stack<Activity>? = null

    @JvmField
    var instance: ActivityStack? = null

    /**
     * Returns the most recently pushed activity, or null when the stack is missing or empty.
     */
    fun topActivity(): Activity? {
      if (activities == null || activities!!.empty()) {
        return null
      }
      return activities!!.lastElement()
    }

    /**
     * Finishes and removes every activity in the stack.
     */
    fun finishAll() {
      // Each pass takes the current top, removes it and then finishes it, so activities finish
      // newest first; the final clear drops anything left over.
      for (i in activities!!.indices.reversed()) {
        val activity: Activity? = topActivity()
        if (activity != null) {
          if (activities!!.contains(activity)) {
            activities!!.remove(activity)
          }
          activity.finish()
        }
      }
      activities!!.clear()
    }

    /**
     * Finishes the activities opened above the calories detail screen.
     */
    fun finishAllAboveCaloriesDetail() {
      if (!hasCaloriesDetail()) {
        return
      }
      // Activities are collected first and finished afterwards, so removing them does not shift
      // the indices being walked. Example: a stack of [Main, CaloriesDetail, A, B] gives toFinish
      // [B, A], and Main and CaloriesDetail stay.
      val toFinish = ArrayList<Activity>()
      for (i in ((activities?.size ?: 0) - 1) downTo 0) {
        val activity = activities?.get(i) ?: return
        // The class must match exactly, so a subclass of CaloriesDetailActivity does not stop the
        // walk.
        if (activity.javaClass == CaloriesDetailActivity::class.java) {
          break
        }
        toFinish.add(activity)
      }
      for (activity in toFinish) {
        // An activity that is already finishing is skipped here and stays in the stack until its
        // own onDestroy removes it.
        if (!activity.isFinishing) {
          if (activities!!.contains(activity)) {
            activities!!.remove(activity)
          }
          activity.finish()
        }
      }
    }

    fun hasCaloriesDetail(): Boolean {
      for (activity in activities!!) {
        if (activity.javaClass == CaloriesDetailActivity::class.java) {
          return true
        }
      }
      return false
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    fun getInstance(): ActivityStack? {
      val current = instance
      if (current != null) {
        return current
      }
      // The second check inside the lock stops two threads that both saw null from each creating
      // an instance.
      synchronized(ActivityStack::class.java) {
        val existing = instance
        if (existing != null) {
          return existing
        }
        instance = ActivityStack()
      }
      return instance
    }
  }
}
