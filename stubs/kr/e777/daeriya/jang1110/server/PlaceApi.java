/*
 * Part of the stand-in server (see StandInServer): the Daum local-search calls of the autoDaeri screens, over a small place table.
 */
package kr.e777.daeriya.jang1110.server;

class PlaceApi
{
    static void register(StandInServer server)
    {
    }
}
