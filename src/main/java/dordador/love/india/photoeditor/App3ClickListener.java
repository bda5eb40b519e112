/*
 * Binds StorePageListener to the start screen and the app3_id string resource.
 */
package dordador.love.india.photoeditor;

class App3ClickListener extends StorePageListener
{
    App3ClickListener(StartActivity startactivity)
    {
        super(startactivity, R.string.app3_id);
    }
}
