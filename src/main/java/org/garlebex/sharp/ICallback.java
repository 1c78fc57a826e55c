/*
 * Game-side callback that receives a request's CallbackBean, carrying its result.
 */
package org.garlebex.sharp;

/**
 * Result callback that the game implements; the loaders hand it the CallbackBean of a request.
 */
public interface ICallback {
    void onCallback(CallbackBean cbInfo);
}
