package cart;

/** The preliminary cart as the backend sends it: {"itemCount": n}. */
public final class PreliminaryCart {

    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
