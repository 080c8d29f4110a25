package com.calmelia.wish.sky.control;

/**
 * Interface defining a basic Controller.
 *
 */
public interface Controller {
    void setModel(AstronomerModel model);

    void setEnabled(boolean enabled);

    void stop();

    void start();
}
