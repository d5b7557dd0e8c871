package com.evvenex.procallclient.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An extension of ArrayList that enables notification if any modification of the list is done. An interested party registers as an
 * observer of this list and he can get notifications of type: ObjectAdded, ObjectMoved, ObjectRemoved, ObjectChanged of a single
 * object in the list. The notification of several objects at a time is implemented as well.
 *
 * To be able to update the view instead of completely replacing all objects the GUI-Elements can register and get notified of
 * changes.
 *
 * Note: the multiple-changes are not notified for all changes (e.g. method
 * ObservableList.removeAll().. notifies about deletion of the elements separate).
 *
 */
public class ObservableList<T> extends ArrayList<T> {

  @Nonnull protected static final Logger LOG = LoggerFactory.getLogger(ObservableList.class);

  /**
   * Interface that has to be implemented by an observer of the list.
   */
  public interface ListObserver<T> {

    /**
     * Most changes fire both a single and a range callback. Range ends are inclusive for added and
     * removed, but exclusive for changed.
     */
    void objectAdded(int index, T object);

    void objectRemoved(int index, T object);

    void objectMoved(int oldIndex, int newIndex, T object);

    void objectChanged(int index, T object);

    void objectsAdded(int startIndex, int endIndex, List<T> objects);

    void objectsRemoved(int startIndex, int endIndex, List<T> objects);

    void objectsChanged(int startIndex, int endIndex, List<T> objects);
  }

  /**
   * Every notification and observer change holds the lock on this list.
   */
  @Nonnull private final List<ListObserver> m_Observers = new ArrayList<>(1);

  /**
   * Empty callbacks, so an observer overrides only the ones it needs.
   */
  public static class ListObserverAdapter<T> implements ListObserver<T> {

    @Override
    public void objectAdded(final int index, final T value) {}

    @Override
    public void objectRemoved(final int index, final T object) {}

    @Override
    public void objectMoved(final int oldIndex, final int newIndex, final T object) {}

    @Override
    public void objectChanged(final int index, final T object) {}

    @Override
    public void objectsAdded(final int startIndex, final int endIndex, final List<T> objects) {}

    @Override
    public void objectsRemoved(final int startIndex, final int endIndex, final List<T> objects) {}

    @Override
    public void objectsChanged(final int startIndex, final int endIndex, final List<T> objects) {}

  }

  /**
   * Constructor, creates an empty list without observers.
   */
  public ObservableList() {
    super();
  }
  /**
   * Constructor, sets the observer of the list.
   */
  public ObservableList(@Nullable final ListObserver<T> observer) {
    super();

    if (observer != null) {
      m_Observers.add(observer);
    }
  }

  /**
   * Elements are copied while no observer is registered, so nobody is notified. The copied
   * observers then observe the new list too.
   */
  public ObservableList(@Nullable final ObservableList<T> list) {
    super();

    if (list != null) {
      addAll(list);
      m_Observers.addAll(list.m_Observers);
    } else {
      LOG.error("ObservableList.ObservableList: list is null.");
    }
  }

  public ObservableList(@Nonnull final List<T> list, @Nullable final ListObserver<T> observer) {
    super();

    // Elements are added before the observer registers, so it gets no add callbacks for them.
    addAll(list);

    if (observer != null) {
      m_Observers.add(observer);
    }
  }

  @Override
  public boolean add(@Nonnull final T object) // Note that the observer will be informed with the indices that are valid after the
  // action, this means the value is decremented by 1.
  {
    final boolean bListChanged = super.add(object);
    if (bListChanged) {
      // Start and end are both the new last index. With size 3 after adding, this fires
      // objectAdded(2) and objectsAdded(2, 2).
      fireObjectAdded(size() - 1);
      fireObjectsAdded(size() - 1, size() - 1);
    }
    return bListChanged;
  }

  @Override
  public boolean remove(@Nullable final Object object) // Note that the observer will be informed with the indices that are valid
  // after the action, this means the value is decremented by 1.
  {
    // Removes every occurrence one by one. Observers get one removal per copy, at the index it had
    // when removed.
    int iIndex = indexOf(object);
    if (iIndex == -1) {
      return false;
    }
    while (iIndex != -1) {
      remove(iIndex);
      iIndex = indexOf(object);
    }

    return true;
  }

  @Nullable
  @Override
  public T remove(final int index) {
    final T object = super.remove(index);

    if (object != null) {
      fireObjectRemoved(index, object);
      return object;
    }
    return null;
  }

  @Override
  public void clear() {
    // The snapshot keeps the removed elements for the callbacks. They are reported last to first,
    // so 3 elements give indices 2, 1, 0.
    final List<T> tempList = new ArrayList<>(this);
    super.clear();
    for (int counter = tempList.size() - 1; counter >= 0; counter--) {
      fireObjectRemoved(counter, tempList.get(counter));
    }
  }

  @Override
  public void add(final int index, @Nonnull final T obj) // Note that the observer will be informed with the indices that are valid
  // after the action, this means the value is decremented by 1.
  {
    super.add(index, obj);
    // Only the single callback fires here, never objectsAdded.
    fireObjectAdded(index);
  }

  @Override
  public boolean addAll(@Nonnull final Collection<? extends T> collection) {
    // Appending goes through the index-based addAll, so notifications match.
    return addAll(size(), collection);
  }

  @Override
  public boolean removeAll(@Nonnull final Collection<?> collection) {
    // The result is false if any element was absent, but the others are still removed.
    boolean success = true;
    for (final Object obj : collection) {
      success &= remove(obj);
    }
    return success;
  }

  public boolean set(final int index, @Nonnull final Collection<? extends T> collection) {
    // Replaces collection.size() elements from index. The inherited removeRange fires no removal
    // callbacks. Index 2 with 3 elements replaces positions 2 to 4 and reports objectsChanged(2,
    // 5). It throws if the range passes the end.
    removeRange(index, index + collection.size());
    final boolean success = super.addAll(index, collection);
    if (success) {
      fireObjectsChanged(index, index + collection.size());
    }
    return success;
  }

  @Override
  public boolean addAll(final int index, @Nonnull final Collection<? extends T> collection) // Note that the observer will be informed
  // with the indices that are valid after the
  // action, this means the value is decremented by
  // collection.size().
  {
    final boolean bListChanged = super.addAll(index, collection);
    if (bListChanged) {
      // The end is inclusive. Adding 3 elements to an empty list reports objectsAdded(0, 2).
      fireObjectsAdded(index, index + collection.size() - 1);
      for (int counter = index; counter < index + collection.size(); counter++) {
        fireObjectAdded(counter);
      }
    }
    return bListChanged;
  }

  @Nullable
  @Override
  public T set(final int index, final T object) {
    // A negative index logs and returns null without changing the list. An index at or past the
    // size still throws from ArrayList.
    if (index < 0) {
      LOG.error("index < 0");
      return null;
    }

    final T oldObject = super.set(index, object);
    fireObjectChanged(index);
    return oldObject;
  }

  public void addObserver(@Nonnull final ListObserver<T> observer) {
    synchronized (m_Observers) {
      // A new observer is first replayed the current contents so it starts in sync. Holding the
      // lock keeps other callbacks from running between the replay and registration.
      if (size() > 0) {
        for (int counter = 0; counter < size(); counter++) {
          observer.objectAdded(counter, get(counter));
        }
        observer.objectsAdded(0, size() - 1, new ArrayList<>(this));
      }

      m_Observers.add(observer);
    }
  }

  public void removeObserver(final ListObserver<T> observer) {
    synchronized (m_Observers) {
      m_Observers.remove(observer);
    }
  }

  /**
   * Informs the observer that the object at index was added.
   *
   */
  private void fireObjectAdded(final int index) {
    synchronized (m_Observers) {
      for (final ListObserver observer : m_Observers) {
        observer.objectAdded(index, get(index));
      }
    }
  }

  /**
   * Informs the observer that the objects between startIndex and endIndex were added.
   *
   */
  private void fireObjectsAdded(final int startIndex, final int endIndex) {
    synchronized (m_Observers) {
      for (final ListObserver observer : m_Observers) {
        try {
          // The inclusive endIndex needs +1 for subList's exclusive end. The sublist is a live
          // view. An out-of-range call is printed and skipped for that observer only.
          observer.objectsAdded(startIndex, endIndex, subList(startIndex, endIndex + 1));
        } catch (final IndexOutOfBoundsException e) {
          e.printStackTrace();
        }

      }
    }
  }

  /**
   * Informs the observer that the object at index was changed.
   *
   */
  private void fireObjectChanged(final int index) {
    synchronized (m_Observers) {
      for (final ListObserver observer : m_Observers) {
        observer.objectChanged(index, get(index));
      }
    }
  }

  /**
   * Informs the observer that the given object was changed.
   *
   */
  public void fireObjectChanged(final T object) {
    // Uses the first occurrence. The object must be in the list, otherwise get(-1) throws.
    fireObjectChanged(indexOf(object));
  }

  /**
   * Informs the observer that the objects between startIndex and endIndex were changed.
   *
   */
  private void fireObjectsChanged(final int startIndex, final int endIndex) {
    synchronized (m_Observers) {
      for (final ListObserver observer : m_Observers) {
        for (int i = startIndex; i < endIndex; i++) {
          observer.objectChanged(i, get(i));
        }
        // endIndex is exclusive here, matching the loop above.
        observer.objectsChanged(startIndex, endIndex, subList(startIndex, endIndex));
      }
    }
  }

  /**
   * Informs the observer that the object at newIndex is now the object at oldindex.
   *
   */
  private void fireObjectMoved(final int oldIndex, final int newIndex) {
    synchronized (m_Observers) {
      for (final ListObserver observer : m_Observers) {
        observer.objectMoved(oldIndex, newIndex, get(newIndex));
      }
    }
  }

  /**
   * Informs the observer that the object at index was removed.
   *
   */
  private void fireObjectRemoved(final int index, final T object) {
    synchronized (m_Observers) {
      for (final ListObserver observer : m_Observers) {
        observer.objectRemoved(index, object);
        // Every single removal also fires a one-element range callback with start equal to end.
        observer.objectsRemoved(index, index, Collections.singletonList(object));
      }
    }
  }

  /**
   *Removes all observers from ObservableList to stop updating and reset/clear observer.
   */
  public void clearObserver(){
    synchronized (m_Observers) {
      m_Observers.clear();
    }
  }

}
