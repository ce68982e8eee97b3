package com.google.android.apps.analytics;

/**
 * Forwards callbacks to its owner, writing into the owner's fields.
 */
final class w
  implements i
{
  private n a;

  w(n owner)
  {
    this.a = owner;
  }

  /**
   * Writes into the owner's field e with no range check, so any int is accepted.
   */
  @Override
  public final void a(int value)
  {
    this.a.e = value;
  }

  @Override
  public final void b()
  {
    // Takes the next entry from the owner's queue, if there is one, and passes its payload on.
    if (this.a.h != null)
    {
      h next = this.a.h.a();
      if (next != null)
        this.a.i.trackPageView(next.a);
    }
  }

  @Override
  public final void a()
  {
    n.access$1300(this.a);
  }
}
