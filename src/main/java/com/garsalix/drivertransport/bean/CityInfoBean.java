/*
 * Models an address lookup result as a tree. The top level holds status, info and infocode strings
 * plus a RegeocodeBean. That bean holds a formatted address and an AddressComponentBean, which in
 * turn holds region names and codes plus nested holders for building, neighborhood, street number
 * and a list of business areas. Every String getter at every level returns "" for null, but
 * getters that return a nested holder or a list return null when unset. A caller reading deep
 * values must therefore null-check each holder step by step, while leaf strings can be used
 * directly.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CityInfoBean {

    /**
     * Kept as a string, not a number or boolean, so any comparison a caller makes must be a string
     * comparison, and a missing status reads as "".
     */
    private String status;
    private RegeocodeBean regeocode;
    private String info;
    private String infocode;

    public String getInfo() {
        if (info == null) {
            return "";
        }
        return info;
    }

    public String getInfocode() {
        if (infocode == null) {
            return "";
        }
        return infocode;
    }

    /**
     * Null when absent. For example, getRegeocode().getFormatted_address() throws
     * NullPointerException if this was never set, while getStatus() on the same instance still
     * returns "".
     */
    public RegeocodeBean getRegeocode() {
        return regeocode;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setRegeocode(RegeocodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A static nested class, so it holds no reference to a CityInfoBean and can be built and
     * passed around on its own.
     */
    public static class RegeocodeBean {

        private AddressComponentBean addressComponent;
        /**
         * The underscore name is kept, and its accessors are getFormatted_address and
         * setFormatted_address.
         */
        private String formatted_address;

        /**
         * May return null, so check it before reading any component field.
         */
        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public String getFormatted_address() {
            if (formatted_address == null) {
                return "";
            }
            return formatted_address;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        /**
         * Holds each address part as a separate string. The code fields adcode, citycode and
         * towncode are strings too, so this class does no numeric parsing or range checking on
         * them.
         */
        public static class AddressComponentBean {

            private String citycode;
            private String adcode;
            private String towncode;
            private String city;
            private String township;
            private String country;
            private String province;
            private BuildingBean building;
            private NeighborhoodBean neighborhood;
            private String district;
            private StreetNumberBean streetNumber;
            /**
             * Null, not an empty list, when never set, so iterate only after a null check.
             */
            private List<BusinessAreasBean> businessAreas;

            public String getAdcode() {
                if (adcode == null) {
                    return "";
                }
                return adcode;
            }

            /**
             * The building, neighborhood and street-number getters return null when unset, unlike
             * the String getters beside them.
             */
            public BuildingBean getBuilding() {
                return building;
            }

            public List<BusinessAreasBean> getBusinessAreas() {
                return businessAreas;
            }

            /**
             * Like every String getter here, this returns "" for null, so getCity().isEmpty() is
             * true both for a missing city and an empty one.
             */
            public String getCity() {
                if (city == null) {
                    return "";
                }
                return city;
            }

            public String getCitycode() {
                if (citycode == null) {
                    return "";
                }
                return citycode;
            }

            public String getCountry() {
                if (country == null) {
                    return "";
                }
                return country;
            }

            public String getDistrict() {
                if (district == null) {
                    return "";
                }
                return district;
            }

            public NeighborhoodBean getNeighborhood() {
                return neighborhood;
            }

            public String getProvince() {
                if (province == null) {
                    return "";
                }
                return province;
            }

            public StreetNumberBean getStreetNumber() {
                return streetNumber;
            }

            public String getTowncode() {
                if (towncode == null) {
                    return "";
                }
                return towncode;
            }

            public String getTownship() {
                if (township == null) {
                    return "";
                }
                return township;
            }

            /**
             * Setters at this level store the argument as given, null included, and the null-to-""
             * mapping happens only on read.
             */
            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public void setBuilding(BuildingBean building) {
                this.building = building;
            }

            public void setBusinessAreas(List<BusinessAreasBean> businessAreas) {
                this.businessAreas = businessAreas;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setNeighborhood(NeighborhoodBean neighborhood) {
                this.neighborhood = neighborhood;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setStreetNumber(StreetNumberBean streetNumber) {
                this.streetNumber = streetNumber;
            }

            public void setTowncode(String towncode) {
                this.towncode = towncode;
            }

            public void setTownship(String township) {
                this.township = township;
            }

            /**
             * Holds two plain strings, each of which reads back as "" when null.
             */
            public static class BuildingBean {

                private String name;
                private String type;

                public String getName() {
                    if (name == null) {
                        return "";
                    }
                    return name;
                }

                public String getType() {
                    if (type == null) {
                        return "";
                    }
                    return type;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Unlike in BuildingBean, name and type are typed List<?>, so their element type is
             * unknown here. Callers get back the raw list or null and must cast each element
             * themselves.
             */
            public static class NeighborhoodBean {
                private List<?> name;
                private List<?> type;

                /**
                 * Returns the same list reference the setter received, with no empty-list default.
                 */
                public List<?> getName() {
                    return name;
                }

                public List<?> getType() {
                    return type;
                }

                public void setName(List<?> name) {
                    this.name = name;
                }

                public void setType(List<?> type) {
                    this.type = type;
                }
            }

            /**
             * Every field here is a String, including distance and location, so any numeric or
             * coordinate use needs parsing by the caller. An unset field reads as "", which
             * Double.parseDouble rejects with NumberFormatException.
             */
            public static class StreetNumberBean {

                private String number;
                /**
                 * Stored as one string, and this class does not split it into separate
                 * coordinates.
                 */
                private String location;
                private String direction;
                /**
                 * A stored "12.5" comes back as the text "12.5", and null comes back as "".
                 */
                private String distance;
                private String street;

                public String getDirection() {
                    if (direction == null) {
                        return "";
                    }
                    return direction;
                }

                public String getDistance() {
                    if (distance == null) {
                        return "";
                    }
                    return distance;
                }

                public String getLocation() {
                    if (location == null) {
                        return "";
                    }
                    return location;
                }

                public String getNumber() {
                    if (number == null) {
                        return "";
                    }
                    return number;
                }

                public String getStreet() {
                    if (street == null) {
                        return "";
                    }
                    return street;
                }

                public void setDirection(String direction) {
                    this.direction = direction;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setStreet(String street) {
                    this.street = street;
                }
            }

            /**
             * Represents one entry of the businessAreas list, where id, name and location each
             * read as "" when null.
             */
            public static class BusinessAreasBean {

                private String id;
                private String name;
                private String location;

                public String getId() {
                    if (id == null) {
                        return "";
                    }
                    return id;
                }

                public String getLocation() {
                    if (location == null) {
                        return "";
                    }
                    return location;
                }

                public String getName() {
                    if (name == null) {
                        return "";
                    }
                    return name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
