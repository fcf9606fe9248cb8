package app.billing;

/**
 * A product's billing state: one of FlowState's markers, or PurchaseTimeState once purchased and
 * acknowledged.
 */
public abstract class ProductState {
}
