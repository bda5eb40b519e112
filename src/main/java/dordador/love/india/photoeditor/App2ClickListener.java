/*
 * Binds StorePageListener to the start screen and the app2_id string resource.
 */
package dordador.love.india.photoeditor;

class App2ClickListener extends StorePageListener
{
    App2ClickListener(StartActivity startactivity)
    {
        super(startactivity, R.string.app2_id);
    }
}
