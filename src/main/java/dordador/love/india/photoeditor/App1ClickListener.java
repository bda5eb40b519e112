/*
 * Binds StorePageListener to the start screen and the app1_id string resource.
 */
package dordador.love.india.photoeditor;

class App1ClickListener extends StorePageListener
{
    App1ClickListener(StartActivity startactivity)
    {
        super(startactivity, R.string.app1_id);
    }
}
